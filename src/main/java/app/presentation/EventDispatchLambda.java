/*
 * Function0 that, when invoked, passes one fixed event to the captured $onEvent callback and
 * returns Unit.INSTANCE; kind, set at construction, picks the event. Most kinds send a singleton
 * INSTANCE, kinds 24 and 25 send SegmentSelection values, kind 0 builds a new LoadData(true) on
 * each call and kind 2 sends an empty String.
 */
package app.presentation;

import app.favorites.screen.BackClickedEvent;
import app.favorites.screen.ClubInfoClickedEvent;
import app.favorites.screen.FavoritesOpenedEvent;
import app.favorites.screen.FilterClickedEvent;
import app.favorites.screen.InfoClickedEvent;
import app.favorites.screen.JoinClubClickedEvent;
import app.favorites.screen.LoginClickedEvent;
import app.favorites.screen.RefreshClickedEvent;
import app.favorites.screen.RegisterClickedEvent;
import app.favorites.screen.ShareClickedEvent;
import app.favorites.screen.ShowMoreClickedEvent;
import app.favorites.screen.SortClickedEvent;

import banner.BannerClosedEvent;
import banner.BannerShownEvent;

import consent.AcceptClickedEvent;
import consent.CloseClickedEvent;
import consent.DeclineClickedEvent;

import dialog.DismissDialogEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import segment.SegmentSelection;

import sheet.SheetCancelledEvent;
import sheet.SheetClosedEvent;
import sheet.SheetConfirmedEvent;
import sheet.SheetOpenedEvent;

public final class EventDispatchLambda implements Function0 {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * Any int is accepted here; values outside 0 to 28 fall through to the default branch.
     */
    public EventDispatchLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.$onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several kinds map to the same event: 10, 11, 14 and 19 all send BackClickedEvent, and
        // kind 27 and the default both send DeclineClickedEvent.
        switch (this.kind) {
            case 0:
                // A fresh LoadData with forceReload true is created on every invocation; by
                // LoadData.equals it equals any other LoadData(true).
                this.$onEvent.invoke(new LoadData(true));
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(DismissDialogEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // The callback receives a plain empty String, not an event object, so $onEvent
                // must accept a non-event argument.
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(SheetOpenedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(SheetClosedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(SheetConfirmedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(SheetCancelledEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(BannerShownEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(BannerClosedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(FavoritesOpenedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.$onEvent.invoke(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.$onEvent.invoke(LoginClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(RegisterClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.$onEvent.invoke(RefreshClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(ShareClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(JoinClubClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.$onEvent.invoke(ClubInfoClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.$onEvent.invoke(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(InfoClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.$onEvent.invoke(SortClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(FilterClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.$onEvent.invoke(ShowMoreClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // SegmentSelection values are passed directly rather than wrapped in an event
                // class.
                this.$onEvent.invoke(SegmentSelection.LEFT_SEGMENT_SELECTED);
                return Unit.INSTANCE;
            case 25:
                this.$onEvent.invoke(SegmentSelection.RIGHT_SEGMENT_SELECTED);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(AcceptClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(DeclineClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(CloseClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            // Reached for kind 29 and above or for a negative kind; for example, kind 30 sends
            // DeclineClickedEvent, just like kind 27.
            default:
                this.$onEvent.invoke(DeclineClickedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
