/*
 * Lets the tabs show or hide their overlay without knowing its view type.
 */
package unnamed;

/**
 * What a tab keeps of the loading overlay over its player.
 */
public interface LoadingView {
    void setVisible(boolean visible);
}
