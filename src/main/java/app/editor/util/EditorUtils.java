/*
 * Declares no fields or methods; nothing in it runs.
 */
package app.editor.util;

public class EditorUtils {
}
