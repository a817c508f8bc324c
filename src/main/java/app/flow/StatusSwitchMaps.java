/*
 * Builds static int tables indexed by enum ordinal that map constants to small case numbers for
 * switch lookups. Each slot is written in its own try block that ignores NoSuchFieldError, so a
 * constant missing at run time leaves its slot at 0.
 */
package app.flow;

import club.ClubAction;

import membership.MembershipStatus;
import membership.RegistrationStatus;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$membership$RegistrationStatus;
    public static final int[] $SwitchMap$club$ClubAction;

    static {
        // The table is sized from values(), so every RegistrationStatus ordinal has a slot.
        // Ordinals 0, 2, 3 and 1 get case numbers 1 to 4 in that order, so ordinal 1 maps to 4.
        int[] statusMap = new int[RegistrationStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStatus status = RegistrationStatus.NOT_REGISTERED;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStatus status = RegistrationStatus.NOT_REGISTERED;
            statusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RegistrationStatus status = RegistrationStatus.NOT_REGISTERED;
            statusMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$membership$RegistrationStatus = statusMap;
        int[] actionMap = new int[ClubAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ClubAction action = ClubAction.JOIN_VALVOTRA_CLUB;
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The table is sized by MembershipStatus, with ordinal 0 mapped to 1 and ordinal 1 mapped
        // to 2.
        int[] membershipMap = new int[MembershipStatus.values().length];
        try {
            membershipMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MembershipStatus membership = MembershipStatus.JOINED;
            membershipMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // This field is published with the MembershipStatus-sized table built just above.
        $SwitchMap$club$ClubAction = membershipMap;
    }
}
