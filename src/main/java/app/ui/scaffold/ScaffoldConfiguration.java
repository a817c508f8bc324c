/*
 * Value holder for a panel height and a flag for whether content is drawn under the panel, with
 * value equality, hashing and a readable string.
 */
package app.ui.scaffold;

import button.ButtonComponent;

import unit.DpValues;

public final class ScaffoldConfiguration {

    public final float panelHeight;

    public final boolean isContentDrawnUnderPanel;

    public ScaffoldConfiguration(float f, boolean z) {
        this.panelHeight = f;
        this.isContentDrawnUnderPanel = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaffoldConfiguration)) {
            return false;
        }
        ScaffoldConfiguration scaffoldConfiguration = (ScaffoldConfiguration) obj;
        // Heights are compared through DpValues.areEqual, and the flags must match exactly.
        return DpValues.areEqual(this.panelHeight, scaffoldConfiguration.panelHeight) && this.isContentDrawnUnderPanel == scaffoldConfiguration.isContentDrawnUnderPanel;
    }

    public final int hashCode() {
        // Computed as height hash times 31 plus flag hash. For example, with equal heights, true
        // versus false differ by Boolean.hashCode's 1231 versus 1237.
        return (Float.hashCode(this.panelHeight) * 31) + Boolean.hashCode(this.isContentDrawnUnderPanel);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScaffoldConfiguration(panelHeight=");
        org.bouncycastle.pqc.jcajce.provider.bike.a_2.p(this.panelHeight, sb2, ", isContentDrawnUnderPanel=");
        // appendBoolean adds the flag value and a closing parenthesis and yields the final string.
        return ButtonComponent.appendBoolean(sb2, this.isContentDrawnUnderPanel, ')');
    }
}
