/*
 * Plain mutable holder read by ThumbnailAdapter.
 */
package app.editor.model;

/**
 * One font of the text tool; its asset is name + ".ttf".
 */
public class TextItem {
    public String name;
}
