// Stand-in for the other ad network's InterstitialAd under the shrunk name the app names: a type
// only, as no ad server is here.
package c.f.b.a.a;

public class g_2 {
}
