/*
 * Immutable holder for a list of text context menu components.
 */
package text.menu;

import java.util.List;

import collections.DefaultScope;

import app.buttons.layout.ButtonLayoutUtils;

import strings.ListFormatter;

public final class TextContextMenuData {
    public final List components;
    /**
     * EMPTY wraps DefaultScope.EMPTY rather than a fresh list.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(DefaultScope.EMPTY);

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        // Each component goes on its own tab-indented line between the name prefix and the closing
        // parenthesis.
        return ButtonLayoutUtils.enclose("TextContextMenuData(components=", ListFormatter.joinToText(this.components, "\n\t", null, 56), ')');
    }
}
