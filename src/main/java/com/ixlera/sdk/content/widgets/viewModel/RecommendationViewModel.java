/*
 * Wraps one mapped recommendation for display and tracking. The constructor stores the data model,
 * the raw recommendation and the response's campaign fields, then works out the discount flag
 * once. Getters read through to the data model, with fallbacks for a missing badge. trackSeen
 * sends a seen event at most once per instance, while trackClick sends a click event on every
 * call. onActionClick sends a like or dislike event and notifies the action listener, using the
 * button state that bindAction set up.
 */
package com.ixlera.sdk.content.widgets.viewModel;

import android.graphics.Color;
import android.widget.ImageButton;

import com.ixlera.sdk.AppResources;
import com.ixlera.sdk.content.widgets.action.ImageButtonCustomAction;
import com.ixlera.sdk.content.widgets.action.PredefinedActionType;
import com.ixlera.sdk.content.widgets.dataModel.ContentWidgetRecommendationDataModel;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;
import com.ixlera.sdk.content.widgets.layout.HorizontalPosition;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.CurrencyUtils;
import com.ixlera.sdk.core.utils.PriceUtils;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.event.model.ai.RecommendationClickEvent;
import com.ixlera.sdk.event.model.ai.RecommendationSeenEvent;

public class RecommendationViewModel extends BaseViewModel {

    private ContentWidgetRecommendationDataModel dataModel;
    /**
     * Set once a seen event has gone out; only this instance holds it, so a new view model for the
     * same item starts unseen.
     */
    private boolean seen = false;
    private boolean discounted = false;
    private Recommendation recommendation;
    private String campaignHash;
    private String campaignId;
    private String correlationId;

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    /**
     * A null price skips PriceUtils and passes null as the price argument to the format.
     */
    public String formatPrice(String price, char currencySeparator, char groupingSeparator, HorizontalPosition currencyPosition){
        String formattedPrice = null;
        if(price != null) {
            formattedPrice = PriceUtils.formatPrice(price, currencySeparator, groupingSeparator);
        }

        if (currencyPosition == HorizontalPosition.LEFT) {
            return Ixlera.getApplicationContext().getString(AppResources.string.price_format, getCurrency(), formattedPrice);
        } else if (currencyPosition == HorizontalPosition.RIGHT) {
            return Ixlera.getApplicationContext().getString(AppResources.string.price_format, formattedPrice, getCurrency());
        } else {
            // Any position other than LEFT, including null, puts the currency after the price, as
            // RIGHT does.
            return Ixlera.getApplicationContext().getString(AppResources.string.price_format, formattedPrice, getCurrency());
        }
    }

    /**
     * Needs bindAction to have run first, since it reads actionButtonViewModel and its button
     * action.
     */
    public void onActionClick(ImageButton imageButton){
        // String.matches treats the SEND_LIKE_EVENT value as a regular expression that must match
        // the whole action string.
        if (this.actionButtonViewModel.buttonAction.predefinedAction.getPredefinedAction().matches(PredefinedActionType.SEND_LIKE_EVENT.getPredefinedAction())) {
            // The event name follows the button's current selected flag: true sends product.like
            // and false sends product.dislike.
            Tracker.send(new CustomEvent(this.actionButtonViewModel.getEventName(this.actionButtonViewModel.selected), dataModel.getName(),
                    new TrackerParams.Builder()
                            .add("productId", this.recommendation.getItemId())
                            .add("name", dataModel.getName())
                            .add("campaignId", this.campaignId)
                            .add("campaignHash", this.campaignHash)
                            .build()));
        }

        // The listener is called only when one is set on the action.
        if (this.actionButtonViewModel.buttonAction.listener != null) {
            this.actionButtonViewModel.buttonAction.listener.onReceiveClickAction(recommendation, this.actionButtonViewModel.selected, imageButton);
        }
    }

    @Override
    public void bindAction(ImageButtonCustomAction buttonCustomAction) {
        // A fresh button model replaces any earlier one, and its selected flag is read again
        // through updateState.
        this.actionButtonViewModel = new ActionButtonViewModel(buttonCustomAction);
        this.actionButtonViewModel.updateState(this, buttonCustomAction.isSelectable());
    }

    @Override
    public int getViewType() {
        return 0;
    }

    public RecommendationViewModel(ContentWidgetRecommendationDataModel dataModel, Recommendation recommendation, String campaignHash, String campaignId, String correlationId){
        super();
        this.dataModel = dataModel;
        this.campaignHash = campaignHash;
        this.campaignId = campaignId;
        this.correlationId = correlationId;
        this.recommendation = recommendation;
        // Runs after dataModel is assigned, since it reads the prices from it.
        updateDiscount();
    }

    @Override
    public void trackClick(){
        // The name fills both name slots, in the same argument order that trackSeen uses.
        Tracker.send(new RecommendationClickEvent(
                getName(),
                recommendation.getItemId(),
                getName(),
                this.getCampaignId(),
                this.getCampaignHash()));
    }

    /**
     * Without a badge model, the badge falls back to black, with white text and no text string.
     */
    public int getBadgeColor() {
        if (this.dataModel.getBadgeDataModel() != null) {
            return this.dataModel.getBadgeDataModel().getColor();
        }
        return Color.BLACK;
    }

    public String getBadgeText() {
        if (this.dataModel.getBadgeDataModel() != null) {
            return this.dataModel.getBadgeDataModel().getText();
        }
        return null;
    }

    public int getBadgeTextColor() {
        if (this.dataModel.getBadgeDataModel() != null) {
            return this.dataModel.getBadgeDataModel().getTextColor();
        }
        return Color.WHITE;
    }

    public String getCampaignHash(){
        return campaignHash;
    }

    public String getCampaignId(){
        return campaignId;
    }

    public String getCorrelationId(){
        return correlationId;
    }

    public String getCurrency(){
        return CurrencyUtils.getCurrencySymbol(this.dataModel.getPriceCurrency());
    }

    public String getImage(){
        return this.dataModel.getImage();
    }

    public String getItemIdentifier(){
        return this.dataModel.getItemIdentifier();
    }

    public String getLabel(){
        return this.dataModel.getLabel();
    }

    public String getLoyaltyPoints(){
        return this.dataModel.getLoyaltyPoints();
    }

    @Override
    public Recommendation getRecommendation(){return recommendation;}

    public String getPrice(){
        if (this.dataModel.getPrice() != null) {
            return this.dataModel.getPrice();
        }
        return null;
    }

    public String getItemId(){
        return this.recommendation.getItemId();
    }

    public String getSalePrice(){
        if (this.dataModel.getSalePrice() != null) {
            return this.dataModel.getSalePrice();
        }
        return null;
    }

    public String getSubName(){
        return this.dataModel.getSubName();
    }

    public String getName(){
        return this.dataModel.getName();
    }

    public boolean isDiscounted(){
        return discounted;
    }

    public boolean isSeen(){
        return seen;
    }

    /**
     * The flag starts false and is only ever set true here; a sale price not below the price
     * leaves it false.
     */
    private void updateDiscount(){
        if (this.dataModel.getSalePrice() == null) {
            this.discounted = false;
        } else if (Float.parseFloat(this.dataModel.getPrice()) > Float.parseFloat(this.dataModel.getSalePrice())) {
            this.discounted = true;
        }
    }

    public void trackSeen(){
        // Rebinding the same instance sends nothing more after the first event.
        if(!isSeen()) {
            Tracker.send(new RecommendationSeenEvent(
                    getName(),
                    getItemId(),
                    getName(),
                    this.getCampaignId(),
                    this.getCampaignHash()));
            setSeen(true);
        }
    }
}
