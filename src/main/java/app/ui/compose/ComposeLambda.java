/*
 * Calls one of many composables again, using five Object slots, a flags int and a kind that
 * selects among fourteen numbered cases plus a default. Four constructors fix their kind (0, 4, 6,
 * 11) and three generic ones take kind from the caller. The first two generic constructors both
 * store their r_2 argument in third, differing only in where it appears among their parameters.
 * invoke(composer, int) casts the slots back according to kind and calls the matching target with
 * the composer and the adjusted flags. A kind passed to a generic constructor must agree with the
 * slot layout its case reads, or invoke throws ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import androidx.datastore.preferences.protobuf.p1_2;

import blocks.CmsBlockKt;

import chips.ChipsKt;

import cms.CmsState;
import cms.CmsViewsKt;

import ui.components.ColorStyle;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import content.ContentGroup;
import content.ContentItem;

import dialogs.DialogKt;
import dialogs.DialogState;

import dispatch.Dispatcher;

import entries.EntryState;

import entrystyle.EntryStyle;

import fieldviews.ContentFieldKt;

import focus.FocusHolder;

import gallery.GalleryItemKt;
import gallery.GalleryItemStyle;

import h1.r_2;

import headers.HeaderKt;

import icons.IconSpec;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import loading.LoadingOnlyButtonStyle;

import loadingbutton.LoadingButtonKt;

import metrics.Metrics;

import navigation.Navigator;

import offerdata.OfferStyle;

import prompts.PromptKt;
import prompts.PromptListKt;

import promptstyle.PromptStyle;

import query.QueryState;

import app.feature.home.SearchScreenKt;

import sections.SectionState;

import sectionstyle.SectionStyle;

import state.ScrollInfo;

import app.ui.topbar.TopBarKt;

import visual.Decoration;

public final class ComposeLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flag bits from the original call; every kind except 0 sets bit 0 on them and passes them
     * through c0_2.F.
     */
    public final int flags;

    /**
     * Kind 0: stores its five objects in parameter order for the p1_2.a call made in invoke.
     */
    public ComposeLambda(ScreenConfig first, String second, r_2 third, Decoration fourth, Decoration fifth, int changed, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 4: the ColorStyle goes to third and the String to second. invoke passes them to
     * trailingIconBar in constructor order: image, color, text, action, icon.
     */
    public ComposeLambda(Image.ResourceImage first, ColorStyle third, String second, Function0 fourth, IconSpec fifth, int flags) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Generic form taking the r_2 as its fourth parameter. It stores obj3 in fourth, the r_2 in
     * third and obj4 in fifth, the layout read by cases 2, 3, 5, 8, 12, 13 and 14.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, r_2 modifier, Object obj4, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = modifier;
        this.fifth = obj4;
        this.flags = flags;
    }

    /**
     * Gives the same slot layout as the previous constructor; only the parameter position of the
     * r_2, here last, differs.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * Generic form storing all five objects in parameter order. This matches kinds 1, 7, 9 and 10,
     * whose cases read first to fifth in sequence.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.flags = flags;
    }

    /**
     * Kind 11: the first String is kept in second and the second String in first. invoke reads
     * second before first, so Prompt receives the Strings in constructor order.
     */
    public ComposeLambda(String second, String first, PromptStyle third, Function0 fourth, Function0 fifth, int flags) {
        this.kind = 11;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Kind 6: the slots are filled out of order, with the List in fourth and the r_2 in third.
     * CmsList still receives the values in constructor order.
     */
    public ComposeLambda(ContentGroup first, List fourth, String second, Function2 fifth, r_2 third, int flags) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                ScreenConfig screenConfig = (ScreenConfig) this.first;
                String str = (String) this.second;
                r_2 modifier = (r_2) this.third;
                Decoration decoration = (Decoration) this.fourth;
                Decoration decoration2 = (Decoration) this.fifth;
                // Kind 0 passes c0_2.F of the constant 1 and forwards flags as a separate last
                // argument. Every other kind instead folds flags into its c0_2.F call.
                p1_2.a(screenConfig, str, modifier, decoration, decoration2, composer, c0_2.F(1), this.flags);
                return Unit.INSTANCE;
            case 1:
                QueryState queryState = (QueryState) this.first;
                FocusHolder focusHolder = (FocusHolder) this.second;
                Dispatcher dispatcher = (Dispatcher) this.third;
                Navigator navigator = (Navigator) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                // flags | 1 sets bit 0, so a flags value of 4 becomes 5 and 5 stays 5.
                SearchScreenKt.SearchInputContent(queryState, focusHolder, dispatcher, navigator, function1, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                SectionState sectionState = (SectionState) this.first;
                ScrollInfo scrollInfo = (ScrollInfo) this.second;
                // Kind 2 reads the style from fourth and the Function1 from fifth, while the r_2
                // held in third is passed last.
                SectionStyle sectionStyle = (SectionStyle) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                r_2 modifier2 = (r_2) this.third;
                p1_2.e(sectionState, scrollInfo, sectionStyle, function12, modifier2, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                LoadingOnlyButtonStyle buttonStyle = (LoadingOnlyButtonStyle) this.first;
                Dispatcher dispatcher2 = (Dispatcher) this.second;
                Navigator navigator2 = (Navigator) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                r_2 modifier3 = (r_2) this.third;
                LoadingButtonKt.LoadingButton(buttonStyle, dispatcher2, navigator2, function13, modifier3, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Image.ResourceImage resourceImage = (Image.ResourceImage) this.first;
                ColorStyle colorStyle = (ColorStyle) this.third;
                String str2 = (String) this.second;
                Function0 function0 = (Function0) this.fourth;
                IconSpec iconSpec = (IconSpec) this.fifth;
                TopBarKt.trailingIconBar(resourceImage, colorStyle, str2, function0, iconSpec, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                GalleryItemStyle galleryItemStyle = (GalleryItemStyle) this.first;
                Label label = (Label) this.second;
                Image.AsyncImage asyncImage = (Image.AsyncImage) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                r_2 modifier4 = (r_2) this.third;
                GalleryItemKt.GalleryItem(galleryItemStyle, label, asyncImage, function02, modifier4, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ContentGroup contentGroup = (ContentGroup) this.first;
                List list = (List) this.fourth;
                String str3 = (String) this.second;
                Function2 function2 = (Function2) this.fifth;
                r_2 modifier5 = (r_2) this.third;
                CmsViewsKt.CmsList(contentGroup, list, str3, function2, modifier5, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                CmsState cmsState = (CmsState) this.first;
                Function1 function14 = (Function1) this.second;
                r_2 modifier6 = (r_2) this.third;
                // Kind 7 reads an r_2 from third and a ScrollInfo from fourth, so it fits the
                // in-order layout of the five-Object constructor.
                ScrollInfo scrollInfo2 = (ScrollInfo) this.fourth;
                Function2 function22 = (Function2) this.fifth;
                CmsBlockKt.CmsBlock(cmsState, function14, modifier6, scrollInfo2, function22, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                EntryState entryState = (EntryState) this.first;
                EntryStyle entryStyle = (EntryStyle) this.second;
                Function0 function03 = (Function0) this.fourth;
                Function1 function15 = (Function1) this.fifth;
                r_2 modifier7 = (r_2) this.third;
                CmsViewsKt.CmsEntry(entryState, entryStyle, function03, function15, modifier7, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Image.ResourceImage resourceImage2 = (Image.ResourceImage) this.first;
                String str4 = (String) this.second;
                ColorStyle colorStyle2 = (ColorStyle) this.third;
                Function0 function04 = (Function0) this.fourth;
                String str5 = (String) this.fifth;
                HeaderKt.Header(resourceImage2, str4, colorStyle2, function04, str5, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                DialogState dialogState = (DialogState) this.first;
                Function1 function16 = (Function1) this.second;
                Function0 function05 = (Function0) this.third;
                IconSpec iconSpec2 = (IconSpec) this.fourth;
                IconSpec iconSpec3 = (IconSpec) this.fifth;
                DialogKt.Dialog(dialogState, function16, function05, iconSpec2, iconSpec3, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                PromptKt.Prompt((String) this.second, (String) this.first, (PromptStyle) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 reads the Function0 from first and the List from fifth, and passes the
                // r_2 from third as the last target argument.
                PromptListKt.PromptList((Function0) this.first, (String) this.second, (OfferStyle) this.fourth, (List) this.fifth, (r_2) this.third, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ContentFieldKt.ContentItemView((ContentItem) this.first, (String) this.second, (Decoration) this.fourth, (r_2) this.third, (Function1) this.fifth, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 13, including 14, reaches ChipRow.
            default:
                ChipsKt.ChipRow((List) this.first, (Function1) this.second, (Function2) this.fourth, (r_2) this.third, (Metrics) this.fifth, composer, c0_2.F(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
