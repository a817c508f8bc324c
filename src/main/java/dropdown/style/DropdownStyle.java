/*
 * Captures the standard dropdown's look as fixed values. The constructor reads the text style,
 * colors, item height, corner radius and elevation from the theme through the given composer, and
 * each DropdownStyleSpec getter returns one stored field. It also keeps a hover color and an arrow
 * icon resource id that no getter here returns, so callers read them through the public fields.
 * Values are resolved once, so a theme change needs a new instance.
 */
package dropdown.style;

import androidx.compose.runtime.Composer;

import colors.ColorLookups;

import components.ButtonComponent;

import dropdowntheme.DropdownStyleSpec;

import app.buttons.layout.ButtonLayoutUtils;

import locals.LocalContext;

import pl.valvotra.modivoapp.R;

import text.TextStyle;

import theme.ThemeTokens;

public final class DropdownStyle implements DropdownStyleSpec {
    public final DropdownTokens tokens = DropdownTokens.instance;
    public final TextStyle textStyle;
    public final long containerColor;
    public final long arrowColor;
    public final long disabledColor;

    public final int visibleItems;
    public final float itemHeight;
    public final long selectedColor;
    /**
     * Read from the dropdown colors' hover entry, separately from the selected color.
     */
    public final long hoverColor;
    public final float cornerRadius;
    public final float elevation;
    /**
     * Android drawable resource id from the app's generated R class, fixed rather than themed.
     */
    public final int arrowIconRes;

    public DropdownStyle(Composer composer) {
        textStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(composer, composer).value;
        this.containerColor = ColorLookups.getContainerColor(composer, composer, composer);
        arrowColor = ButtonComponent.getArrowColor(composer, composer, composer);
        disabledColor = ColorLookups.getDisabledColor(composer, composer, composer);
        // Always 3; not taken from the theme.
        visibleItems = 3;
        LocalContext.current(composer);
        itemHeight = ThemeTokens.getSizes(composer).getItemHeight();
        LocalContext.current(composer);
        selectedColor = ThemeTokens.getColors(composer).getDropdown().resolveSelected(composer);
        LocalContext.current(composer);
        hoverColor = ThemeTokens.getColors(composer).getDropdown().getHover().resolve(composer);
        LocalContext.current(composer);
        // Corner radius and elevation come from two different shape entries: getCornerRadius here
        // and getElevation below.
        cornerRadius = ThemeTokens.getShapes(composer).getCornerRadius();
        LocalContext.current(composer);
        elevation = ThemeTokens.getShapes(composer).getElevation();
        arrowIconRes = R.drawable.ic_dropdown_size_arrow_down;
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
