/*
 * Captures a compact dropdown's look as fixed values. The constructor reads the body text style,
 * the container, arrow, disabled and selected colors, the item height and shape values from the
 * theme through the given composer. Each DropdownStyleSpec getter then returns one stored field.
 * Every field is final and filled once, so a later theme change shows only in a newly built
 * instance.
 */
package dropdown.style;

import androidx.compose.runtime.Composer;

import colors.ColorLookups;

import components.ButtonComponent;

import dropdowntheme.DropdownStyleSpec;

import app.buttons.layout.ButtonLayoutUtils;

import locals.LocalContext;

import text.TextStyle;

import theme.ThemeTokens;

public final class CompactDropdownStyle implements DropdownStyleSpec {
    /**
     * The shared DropdownTokens singleton, not a per-instance object.
     */
    public final DropdownTokens tokens = DropdownTokens.instance;
    public final TextStyle textStyle;
    public final long containerColor;
    public final long arrowColor;
    public final long disabledColor;

    /**
     * Fixed at 3 in the constructor rather than read from the theme.
     */
    public final int visibleItems;
    public final float itemHeight;
    public final long selectedColor;
    public final float cornerRadius;
    public final float elevation;

    public CompactDropdownStyle(Composer composer) {
        // getBodyOf returns a holder whose value field is cast to TextStyle; a value of any other
        // type fails here with ClassCastException.
        textStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).value;
        this.containerColor = ColorLookups.getContainerColor(composer, composer, composer);
        arrowColor = ButtonComponent.getArrowColor(composer, composer, composer);
        disabledColor = ColorLookups.getDisabledColor(composer, composer, composer);
        visibleItems = 3;
        LocalContext.current(composer);
        itemHeight = ThemeTokens.getSizes(composer).getItemHeight();
        LocalContext.current(composer);
        selectedColor = ThemeTokens.getColors(composer).getDropdown().resolveSelected(composer);
        LocalContext.current(composer);
        cornerRadius = ThemeTokens.getShapes(composer).getDefault();
        LocalContext.current(composer);
        elevation = ThemeTokens.getShapes(composer).getDefault();
    }

    @Override
    public DropdownTokens getTokens() {
        return this.tokens;
    }

    @Override
    public TextStyle getTextStyle() {
        return this.textStyle;
    }

    @Override
    public long getDisplayColor() {
        return this.containerColor;
    }

    @Override
    public long getArrowColor() {
        return this.arrowColor;
    }

    @Override
    public long getDisabledColor() {
        return this.disabledColor;
    }

    @Override
    public int getVisibleItems() {
        return this.visibleItems;
    }

    @Override
    public float getItemHeight() {
        return this.itemHeight;
    }

    @Override
    public long getSelectedColor() {
        return this.selectedColor;
    }

    @Override
    public float getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public float getElevation() {
        return this.elevation;
    }
}
