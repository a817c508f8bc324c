/*
 * Binds an address-entry form to an AddAddressViewModel in both directions. Thirteen LiveData
 * values, twelve strings and one boolean, are pushed into thirteen views, and user edits flow back
 * through one InverseBindingListener per view. All pending work is one bit mask,
 * pendingDirtyFlags, guarded by synchronizing on the binding: bits 0x1 to 0x1000 each stand for
 * one LiveData, 0x2000 for a new view model and 0x4000 for a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask, re-registers observers and updates only the views whose bits are set.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

/**
 * The generated base class holds the view fields. This subclass adds the observer bookkeeping and
 * the two-way wiring between those views and the view model.
 */
public class LayoutChangeAddressBindingImpl extends LayoutChangeAddressBinding {

    /**
     * Null because this layout includes no sub-layouts that mapBindings would need to bind
     * separately.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 0 to 13 of the bindings array are the root and the thirteen bound views. The ids below
     * place the remaining views in slots 14 to 27, which is why mapBindings is asked for 28 slots.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.vc, 14);
        viewIdIndexMap.put(R.id.wo, 15);
        viewIdIndexMap.put(R.id.pg, 16);
        viewIdIndexMap.put(R.id.ce, 17);
        viewIdIndexMap.put(R.id.kc, 18);
        viewIdIndexMap.put(R.id.Qn, 19);
        viewIdIndexMap.put(R.id.Gb, 20);
        viewIdIndexMap.put(R.id.p1, 21);
        viewIdIndexMap.put(R.id.Vg, 22);
        viewIdIndexMap.put(R.id.H4, 23);
        viewIdIndexMap.put(R.id.X5, 24);
        viewIdIndexMap.put(R.id.W5, 25);
        viewIdIndexMap.put(R.id.xe, 26);
        viewIdIndexMap.put(R.id.il, 27);
    }

    /**
     * Slot 0 of the bindings array. It only has its tag cleared and gets no bound values.
     */
    public final LinearLayout rootLayout;
    /**
     * Attached to titleText in executeBindings, and fires on each text change. It copies the
     * current text into the view model's title LiveData. If there is no view model or that
     * LiveData is null, the edit is dropped and nothing else happens.
     */
    public InverseBindingListener addressLineOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    // setValue notifies the observer registered as local field 11, which marks bit
                    // 0x800 and schedules a rebind. The rebind writes the same text back, and
                    // TextViewBindingAdapter.setText skips unchanged contents, so the loop stops
                    // there.
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above: the text of firstNameInput goes into the view model's
     * firstName LiveData, and edits are dropped while the view model or the LiveData is null.
     */
    public InverseBindingListener addressLineTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached through CompoundButtonBindingAdapter.setListeners. It fires when the switch is
     * toggled and stores isChecked into defaultAddress. The primitive is autoboxed into a Boolean
     * by setValue.
     */
    public InverseBindingListener defaultAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = defaultAddressSwitch.isChecked();
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelDefaultAddress = viewModel.getDefaultAddress();
                if (viewModelDefaultAddress != null) {
                    viewModelDefaultAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into the lastName LiveData, with the same null guards as the
     * other listeners.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into the phone LiveData.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies streetInput's text into the street LiveData.
     */
    public InverseBindingListener streetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(streetInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelStreet = viewModel.getStreet();
                if (viewModelStreet != null) {
                    viewModelStreet.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies houseNumberInput's text into the houseNumber LiveData.
     */
    public InverseBindingListener houseNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(houseNumberInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelHouseNumber = viewModel.getHouseNumber();
                if (viewModelHouseNumber != null) {
                    viewModelHouseNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies apartmentInput's text into the apartment LiveData, which is local field 0 and dirty
     * bit 0x1.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(apartmentInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelApartment = viewModel.getApartment();
                if (viewModelApartment != null) {
                    viewModelApartment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies postalCodeInput's text into the postalCode LiveData.
     */
    public InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPostalCode = viewModel.getPostalCode();
                if (viewModelPostalCode != null) {
                    viewModelPostalCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies cityInput's text into the city LiveData.
     */
    public InverseBindingListener regionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies countryInput's text into the country LiveData.
     */
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCountry = viewModel.getCountry();
                if (viewModelCountry != null) {
                    viewModelCountry.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies companyInput's text into the company LiveData.
     */
    public InverseBindingListener apartmentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompany = viewModel.getCompany();
                if (viewModelCompany != null) {
                    viewModelCompany.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies notesInput's text into the notes LiveData, which is local field 12 and dirty bit
     * 0x1000.
     */
    public InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(notesInput);
            AddAddressViewModel viewModel = LayoutChangeAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4000.
     */
    public long pendingDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array: tagged views go by tag index
     * and the others through viewIdIndexMap. Index 0 is the root.
     */
    public LayoutChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdIndexMap)
        );
    }

    /**
     * The 13 passed to super is the number of observable local fields, ids 0 to 12, used by
     * updateLiveDataRegistration and onFieldChange. Each cast must match both the slot index and
     * the base constructor's parameter order, or a ClassCastException is thrown here.
     */
    public LayoutChangeAddressBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                13,
                (TextView) bindings[10],
                (TextView) bindings[21],
                (TextInputEditText) bindings[7],
                (TextView) bindings[23],
                (TextView) bindings[25],
                (LinearLayout) bindings[24],
                (Switch) bindings[11],
                (TextInputEditText) bindings[12],
                (TextView) bindings[20],
                (TextInputEditText) bindings[6],
                (TextView) bindings[18],
                (TextInputEditText) bindings[4],
                (TopToolbarView) bindings[14],
                (TextView) bindings[17],
                (TextInputEditText) bindings[3],
                (TextView) bindings[26],
                (TextInputEditText) bindings[13],
                (TextView) bindings[16],
                (TextInputEditText) bindings[2],
                (TextView) bindings[22],
                (TextInputEditText) bindings[8],
                (Button) bindings[27],
                (TextView) bindings[19],
                (TextInputEditText) bindings[5],
                (TextView) bindings[15],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[9]
        );
        // Clears the tags of the thirteen bound views now that mapBindings has located them; the
        // root at slot 0 is cleared below.
        this.titleText.setTag(null);
        this.firstNameInput.setTag(null);
        this.defaultAddressSwitch.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.streetInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.houseNumberInput.setTag(null);
        this.apartmentInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.companyInput.setTag(null);
        this.notesInput.setTag(null);

        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x4000. Every field mask includes that bit,
        // so the first pass attaches all listeners, registers all thirteen LiveData and fills
        // every view.
        invalidateAll();
    }

    /**
     * True while any bit is set, meaning a change is still waiting to be written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs. Any other bits are redundant, because every condition in
     * executeBindings also accepts 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * An object that is not an AddAddressViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.profile.addaddress.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and case n
     * sets bit 1 << n. For example, a title change arrives as case 11 and sets 0x800, so only
     * titleText is rewritten on the next pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyBit1((MutableLiveData<String>) object, fieldId);
            case 1:
                return markDirtyBit2((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return markDirtyBit4((MutableLiveData<String>) object, fieldId);
            case 3:
                return markDirtyBit8((MutableLiveData<String>) object, fieldId);
            case 4:
                return markDirtyBit10((MutableLiveData<String>) object, fieldId);
            case 5:
                return markDirtyBit20((MutableLiveData<String>) object, fieldId);
            case 6:
                return markDirtyBit40((MutableLiveData<String>) object, fieldId);
            case 7:
                return markDirtyBit80((MutableLiveData<String>) object, fieldId);
            case 8:
                return markDirtyBit100((MutableLiveData<String>) object, fieldId);
            case 9:
                return markDirtyBit200((MutableLiveData<String>) object, fieldId);
            case 10:
                return markDirtyBit400((MutableLiveData<String>) object, fieldId);
            case 11:
                return markDirtyBit800((MutableLiveData<String>) object, fieldId);
            case 12:
                return markDirtyBit1000((MutableLiveData<String>) object, fieldId);
            // Unknown slots report no change, and no rebind follows from them.
            default:
                return false;
        }
    }

    /**
     * A bit is set only for notifications carrying BR._all. Any other fieldId returns false and
     * leaves the flags untouched. The same rule holds for every markDirtyBit method below.
     */
    public final boolean markDirtyBit1(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the only Boolean LiveData (defaultAddress), so this is the only variant typed
     * MutableLiveData<Boolean>.
     */
    public final boolean markDirtyBit2(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit4(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit8(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit10(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit20(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit40(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit80(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit100(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit200(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit400(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit800(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean markDirtyBit1000(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x2000, so the rebind sees the new model. Because 0x2000
     * is in every field mask, all thirteen LiveData are re-read and re-registered. A null model
     * unregisters them and sets every view to null text, or unchecked for the switch.
     */
    @Override
    public void setViewModel(AddAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            pendingDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs the scheduled rebind. The values default to null or false, so any view whose LiveData
     * or view model is missing is cleared rather than left showing stale content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModelDefaultAddressValue = false;
        String viewModelApartmentValue = null;
        String viewModelCompanyValue = null;
        String viewModelLastNameValue = null;
        String viewModelPostalCodeValue = null;
        String viewModelFirstNameValue = null;
        String viewModelCityValue = null;
        String viewModelStreetValue = null;
        String viewModelPhoneValue = null;
        String viewModelHouseNumberValue = null;
        String viewModelCountryValue = null;
        String viewModelTitleValue = null;
        String viewModelNotesValue = null;

        // The mask is taken and zeroed under the lock. A change that arrives while views are being
        // updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0L;
        }

        // Read once into a local so that every field in this pass comes from the same model, even
        // if setViewModel runs concurrently.
        AddAddressViewModel viewModel = this.mViewModel;
        // 0x7FFF covers all fifteen bits, that is, the thirteen fields plus 0x2000 and 0x4000.
        if ((dirtyFlags & 0x7FFFL) != 0) {

            // read viewModel.getApartment()
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<String> viewModelApartment = null;
                if (viewModel != null) {
                    viewModelApartment = viewModel.getApartment();
                }
                // Moves the slot-0 observer to the current LiveData. Passing null removes the
                // registration, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelApartment);

                if (viewModelApartment != null) {
                    viewModelApartmentValue = viewModelApartment.getValue();
                }
            }
            // read viewModel.getDefaultAddress()
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<Boolean> viewModelDefaultAddress = null;
                if (viewModel != null) {
                    viewModelDefaultAddress = viewModel.getDefaultAddress();
                }
                updateLiveDataRegistration(1, viewModelDefaultAddress);

                Boolean viewModelDefaultAddressBoxed = null;
                if (viewModelDefaultAddress != null) {
                    viewModelDefaultAddressBoxed = viewModelDefaultAddress.getValue();
                }

                // A null Boolean, from no model, no LiveData or an unset value, becomes false for
                // the switch.
                viewModelDefaultAddressValue = ViewDataBinding.safeUnbox(viewModelDefaultAddressBoxed);
            }
            // read viewModel.getCompany()
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<String> viewModelCompany = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                updateLiveDataRegistration(2, viewModelCompany);

                if (viewModelCompany != null) {
                    viewModelCompanyValue = viewModelCompany.getValue();
                }
            }
            // read viewModel.getLastName()
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(3, viewModelLastName);

                if (viewModelLastName != null) {
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            // read viewModel.getPostalCode()
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<String> viewModelPostalCode = null;
                if (viewModel != null) {
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                updateLiveDataRegistration(4, viewModelPostalCode);

                if (viewModelPostalCode != null) {
                    viewModelPostalCodeValue = viewModelPostalCode.getValue();
                }
            }
            // read viewModel.getFirstName()
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(5, viewModelFirstName);

                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            // read viewModel.getCity()
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(6, viewModelCity);

                if (viewModelCity != null) {
                    viewModelCityValue = viewModelCity.getValue();
                }
            }
            // read viewModel.getStreet()
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<String> viewModelStreet = null;
                if (viewModel != null) {
                    viewModelStreet = viewModel.getStreet();
                }
                updateLiveDataRegistration(7, viewModelStreet);

                if (viewModelStreet != null) {
                    viewModelStreetValue = viewModelStreet.getValue();
                }
            }
            // read viewModel.getPhone()
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(8, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            // read viewModel.getHouseNumber()
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<String> viewModelHouseNumber = null;
                if (viewModel != null) {
                    viewModelHouseNumber = viewModel.getHouseNumber();
                }
                updateLiveDataRegistration(9, viewModelHouseNumber);

                if (viewModelHouseNumber != null) {
                    viewModelHouseNumberValue = viewModelHouseNumber.getValue();
                }
            }
            // read viewModel.getCountry()
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<String> viewModelCountry = null;
                if (viewModel != null) {
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(10, viewModelCountry);

                if (viewModelCountry != null) {
                    viewModelCountryValue = viewModelCountry.getValue();
                }
            }
            // read viewModel.getTitle()
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(11, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            // read viewModel.getNotes()
            if ((dirtyFlags & 0x7000L) != 0) {
                MutableLiveData<String> viewModelNotes = null;
                if (viewModel != null) {
                    viewModelNotes = viewModel.getNotes();
                }
                updateLiveDataRegistration(12, viewModelNotes);

                if (viewModelNotes != null) {
                    viewModelNotesValue = viewModelNotes.getValue();
                }
            }
        }
        // Only views whose bit or one of the two global bits is set are touched. For example, a
        // phone change with flags 0x100 skips everything except phoneInput.
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // Guarded by 0x4000 alone, so a new view model keeps the existing watchers. They read
        // mViewModel on each event, so they always write to whichever model is current.
        if ((dirtyFlags & 0x4000L) != 0) {
            // inverse binding listeners, attached only on invalidateAll()
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, addressLineOneListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, addressLineTwoListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultAddressSwitch, null, defaultAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, streetListener);
            TextViewBindingAdapter.setTextWatcher(this.houseNumberInput, null, null, null, houseNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.apartmentInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, regionListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, nicknameListener);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, apartmentListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, companyListener);
        }
        // The views below are updated in an order unrelated to their slot numbers. Each block
        // depends only on its own mask, so the order does not affect the result.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultAddressSwitch, viewModelDefaultAddressValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, viewModelStreetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.houseNumberInput, viewModelHouseNumberValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.apartmentInput, viewModelApartmentValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeInput, viewModelPostalCodeValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelCityValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, viewModelCountryValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.companyInput, viewModelCompanyValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, viewModelNotesValue);
        }
    }

}
