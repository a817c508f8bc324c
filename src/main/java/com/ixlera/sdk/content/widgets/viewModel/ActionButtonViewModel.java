/*
 * Tracks whether an item's action button is selected. updateState records whether selection is
 * allowed and, if so, asks the action listener's onStateCheck about the recommendation. When the
 * button is not selectable, both updateState and setSelected force the state to false.
 */
package com.ixlera.sdk.content.widgets.viewModel;

import com.ixlera.sdk.content.widgets.action.ImageButtonCustomAction;

public class ActionButtonViewModel {

    protected ImageButtonCustomAction buttonAction;
    protected boolean selected;
    private boolean selectable;

    public boolean isSelected() {
        return selected;
    }

    public void updateState(BaseViewModel viewModel, boolean selectable){

        this.selectable = selectable;

        if(selectable) {
            // Without a listener, selected keeps its previous value.
            if (this.buttonAction.listener != null) {
                this.selected = this.buttonAction.listener.onStateCheck(viewModel.getRecommendation());
            }
        } else {
            this.selected = false;
        }
    }

    /**
     * true maps to the like event and false to the dislike event.
     */
    public String getEventName(boolean value){
        return value ? "product.like" : "product.dislike";
    }

    public ActionButtonViewModel(ImageButtonCustomAction buttonAction){
        this.buttonAction = buttonAction;
    }

    public void setSelected(boolean selected) {
        if(this.selectable) {
            this.selected = selected;
        } else {
            this.selected = false;
        }
    }
}
