/*
 * Binds a TemperatureManagerVM to the climate list item and turns clicks on the item into calls on
 * that view model. The item shows the name, the current and desired temperatures, the mode and the
 * fan speed, shows or hides the controls according to isOn, and shows a loading view according to
 * isLoading. setManager and the manager's property notifications, which arrive through
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views that depend on them. Seven click listeners share
 * one dispatcher, _internalCallbackOnClick, which reads mManager at click time and ignores clicks
 * while it is null.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.BR;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.generated.callback.OnClickListener;

public class ListItemClimaBindingImpl extends ListItemClimaBinding implements app.mhs.mahosy_v2.generated.callback.OnClickListener.Listener {

  /**
   * This layout has no included sub-layouts, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that are looked up by id to their slots 15 to 20 in the bindings array.
   * Slots 0 to 14 hold the other views, for example container at 0 and comandi at 9.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.headerView, 15);
    sViewsWithIds.put(R.id.tempHouse, 16);
    sViewsWithIds.put(R.id.bottomView, 17);
    sViewsWithIds.put(R.id.fanSpeedContainer, 18);
    sViewsWithIds.put(R.id.buttonMode, 19);
    sViewsWithIds.put(R.id.imageTermometer, 20);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.ImageView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.LinearLayout mboundView14;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  // listeners
  private final View.OnClickListener mCallback27;
  /**
   * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on. The
   * number in the field name is not that id: mCallback22 carries 1 and mCallback28 carries 7.
   */
  private final View.OnClickListener mCallback23;
  private final View.OnClickListener mCallback28;
  private final View.OnClickListener mCallback24;
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback26;
  private final View.OnClickListener mCallback22;

  /**
   * mapBindings walks the view tree under root and fills a 21-slot array, indices 0 to 20, which
   * the private constructor then unpacks.
   */
  public ListItemClimaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 passed to super is the number of observed objects, matching the single registration slot
   * 0 that setManager uses.
   */
  private ListItemClimaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.FrameLayout) bindings[16]
        );
    // Clears the tag of each bound view once the view has been picked up into its field.
    this.comandi.setTag(null);
    this.container.setTag(null);
    // mboundViewN is the view in slot N. Each cast must match the view type in the layout, or
    // construction throws ClassCastException.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    // Marks root with this binding so that the binding can be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 6);
    mCallback23 = new OnClickListener(this, 2);
    mCallback28 = new OnClickListener(this, 7);
    mCallback24 = new OnClickListener(this, 3);
    mCallback25 = new OnClickListener(this, 4);
    mCallback26 = new OnClickListener(this, 5);
    mCallback22 = new OnClickListener(this, 1);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x8, so the first executeBindings
    // fills every view and attaches the listeners.
    invalidateAll();
  }

  /**
   * Assigns the flags instead of OR-ing them. Bit 0x8 alone matches every mask that
   * executeBindings tests (0x9, 0xb, 0xd and 0x8), so this one bit forces a full refresh.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit set by setManager, a property notification or invalidateAll is
   * still waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic setter for callers that only know the BR id. It returns false for any id other than
   * BR.manager, so the caller can tell that the variable is not part of this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.manager == variableId) {
          setManager((app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * updateRegistration(0, ...) moves observation from the previous manager to the new one, so
   * later property changes reach onFieldChange as local field 0. Bit 0x1 then makes the next pass
   * re-read every property of the manager.
   */
  public void setManager(@Nullable app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM Manager) {
    updateRegistration(0, Manager);
    this.mManager = Manager;
    // The lock guards mDirtyFlags, which executeBindings reads and clears under the same monitor.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.manager);
    super.requestRebind();
  }

  /**
   * Only local field 0, the manager, is observed. Any other id reports no change, so no rebind
   * follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeManager((app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a notification to a dirty bit: BR._all to 0x1, BR.on to 0x2 and BR.loading to 0x4. Any
   * other property id returns false and is dropped. As a result, the name, temperatures, mode and
   * fan icons are re-read only after BR._all, setManager or invalidateAll.
   */
  private boolean onChangeManager(app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM Manager, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.on) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.loading) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock. A change that arrives while the views are being
   * updated therefore sets fresh bits for a later pass and is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String managerName = null;
    boolean managerFanspeed3 = false;
    java.lang.String managerDesiredTemperature = null;
    boolean managerFanspeed2 = false;
    java.lang.String managerTemperature = null;
    android.graphics.drawable.Drawable buttonFanAndroidDrawableFanFanspeed3 = null;
    android.graphics.drawable.Drawable buttonFanAndroidDrawableFanFanspeed2 = null;
    int managerFanspeed = 0;
    android.graphics.drawable.Drawable managerIsOnAndroidDrawableTermostato = null;
    android.graphics.drawable.Drawable buttonFanAndroidDrawableFanAuto = null;
    android.graphics.drawable.Drawable buttonFanAndroidDrawableFanFanspeed1 = null;
    boolean managerFanspeed1 = false;
    java.lang.String managerTemperatureCelsius = null;
    app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager.TempMode managerGetMode = null;
    int managerIsOnViewGONEViewVISIBLE = 0;
    boolean managerFanspeed0 = false;
    boolean hasIsOn = false;
    int managerIsOnViewVISIBLEViewGONE = 0;
    boolean managerIsOn = false;
    int managerIsLoadingViewVISIBLEViewGONE = 0;
    boolean managerIsLoading = false;
    // Reads mManager once, so every value in this pass comes from the same object even if
    // setManager runs meanwhile.
    app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;

    // If none of the four tracked bits is set, nothing is computed here, and every view update
    // below is skipped as well.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0x9 means a new manager or the first run. This covers the texts, the mode icon and the
        // fan icons.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null manager these locals keep their defaults: the texts and the mode are
                // null and fanspeed is 0, so the auto fan icon shows as active.
                if (manager != null) {
                    // read manager.name
                    managerName = manager.getName();
                    // read manager.desiredTemperature
                    managerDesiredTemperature = manager.getDesiredTemperature();
                    // read manager.fanspeed
                    managerFanspeed = manager.getFanspeed();
                    // read manager.temperature
                    managerTemperature = manager.getTemperature();
                    // read manager.isOn()
                    hasIsOn = manager.isOn();
                    // read manager.mode
                    managerGetMode = manager.getMode();
                }


                if ((dirtyFlags & 0x9L) != 0) {
                    if(hasIsOn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read manager.fanspeed == 3
                managerFanspeed3 = (managerFanspeed) == (3);
                // read manager.fanspeed == 2
                managerFanspeed2 = (managerFanspeed) == (2);
                // read manager.fanspeed == 1
                managerFanspeed1 = (managerFanspeed) == (1);
                // read manager.fanspeed == 0
                managerFanspeed0 = (managerFanspeed) == (0);
            // Java string concatenation adds the degree suffix: "21.5" gives "21.5°C", and a null
            // temperature gives "null°C".
            managerTemperatureCelsius = (managerTemperature) + ("°C");
            if ((dirtyFlags & 0x9L) != 0) {
                if(managerFanspeed3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(managerFanspeed2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(managerFanspeed1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(managerFanspeed0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Exactly one fan icon gets its active drawable when fanspeed is 0 to 3. For
                // example, fanspeed 2 lights mboundView5 with ic_fan2_active and leaves
                // mboundView4, mboundView6 and mboundView7 inactive. Any other value leaves all
                // four inactive.
                if(managerFanspeed3) {
                    buttonFanAndroidDrawableFanFanspeed3 = getDrawableFromResource(mboundView6, R.drawable.ic_fan3_active);
                }
                else {
                    buttonFanAndroidDrawableFanFanspeed3 = getDrawableFromResource(mboundView6, R.drawable.ic_fan3);
                }

                if(managerFanspeed2) {
                    buttonFanAndroidDrawableFanFanspeed2 = getDrawableFromResource(mboundView5, R.drawable.ic_fan2_active);
                }
                else {
                    buttonFanAndroidDrawableFanFanspeed2 = getDrawableFromResource(mboundView5, R.drawable.ic_fan2);
                }

                if(managerFanspeed1) {
                    buttonFanAndroidDrawableFanFanspeed1 = getDrawableFromResource(mboundView4, R.drawable.ic_fan1_active);
                }
                else {
                    buttonFanAndroidDrawableFanFanspeed1 = getDrawableFromResource(mboundView4, R.drawable.ic_fan1);
                }

                if(managerFanspeed0) {
                    buttonFanAndroidDrawableFanAuto = getDrawableFromResource(mboundView7, R.drawable.ic_fan_auto_active);
                }
                else {
                    buttonFanAndroidDrawableFanAuto = getDrawableFromResource(mboundView7, R.drawable.ic_fan_auto);
                }
        }
        // isOn is read again here so a flag 1 change alone updates the thermostat icon and the
        // visibility of comandi and mboundView13. The texts and icons in the 0x9 block are not
        // refreshed by flag 1.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null manager counts as off: comandi is hidden, mboundView13 is shown and
                // mboundView8 gets ic_termostato_off.
                if (manager != null) {
                    // read manager.isOn()
                    managerIsOn = manager.isOn();
                }


                if ((dirtyFlags & 0xbL) != 0) {
                    if(managerIsOn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read manager.isOn() ? View.VISIBLE : View.GONE
                managerIsOnViewVISIBLEViewGONE = ((managerIsOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read manager.isOn() ? View.GONE : View.VISIBLE
                managerIsOnViewGONEViewVISIBLE = ((managerIsOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if(managerIsOn) {
                    managerIsOnAndroidDrawableTermostato = getDrawableFromResource(mboundView8, R.drawable.ic_termostato_on);
                }
                else {
                    managerIsOnAndroidDrawableTermostato = getDrawableFromResource(mboundView8, R.drawable.ic_termostato_off);
                }
        }
        // Loading is handled on its own, so an isLoading notification (0x4) changes nothing but
        // the visibility of mboundView14.
        if ((dirtyFlags & 0xdL) != 0) {

                // Without a manager, isLoading stays false and mboundView14 is hidden.
                if (manager != null) {
                    // read manager.isLoading()
                    managerIsLoading = manager.isLoading();
                }


                if ((dirtyFlags & 0xdL) != 0) {
                    if(managerIsLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read manager.isLoading() ? View.VISIBLE : View.GONE
                managerIsLoadingViewVISIBLEViewGONE = ((managerIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each group of view updates uses the same mask as the block that computed its values, so a
    // view is never set from a default that this pass did not compute.
    if ((dirtyFlags & 0xbL) != 0) {

        // comandi and mboundView13 always get opposite visibility: when one is VISIBLE, the other
        // is GONE.
        this.comandi.setVisibility(managerIsOnViewVISIBLEViewGONE);
        this.mboundView13.setVisibility(managerIsOnViewGONEViewVISIBLE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, managerIsOnAndroidDrawableTermostato);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, managerName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, managerDesiredTemperature);
        // The mode icon is set through the view model's static helper rather than from a drawable
        // chosen here. The helper receives a null mode when there is no manager.
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM.adjustTempModeIcon(this.mboundView2, managerGetMode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, managerTemperatureCelsius);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, buttonFanAndroidDrawableFanFanspeed1);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, buttonFanAndroidDrawableFanFanspeed2);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, buttonFanAndroidDrawableFanFanspeed3);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, buttonFanAndroidDrawableFanAuto);
    }
    // Listeners are attached only on a pass with bit 0x8, which only invalidateAll sets.
    // setManager does not set it and so never re-attaches them.
    if ((dirtyFlags & 0x8L) != 0) {

        // mboundView10 and mboundView12 change the desired temperature by +0.5 and -0.5 (ids 6 and
        // 7). mboundView4 to mboundView7 select fan speeds 1, 2, 3 and 0 (ids 1 to 4). mboundView8
        // toggles power (id 5).
        this.mboundView10.setOnClickListener(mCallback27);
        this.mboundView12.setOnClickListener(mCallback28);
        this.mboundView4.setOnClickListener(mCallback22);
        this.mboundView5.setOnClickListener(mCallback23);
        this.mboundView6.setOnClickListener(mCallback24);
        this.mboundView7.setOnClickListener(mCallback25);
        this.mboundView8.setOnClickListener(mCallback26);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView14.setVisibility(managerIsLoadingViewVISIBLEViewGONE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to the listener in the constructor. An id outside 1 to 7 matches no
    // case and has no effect.
    switch(sourceId) {
      // Ids 1 to 3 set the fan speed to the same number. Id 4 sets speed 0, which the icons show
      // as auto.
      case 1: {
        // localize variables for thread safety
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;
        // manager != null
        boolean managerJavaLangObjectNull = false;



        // A click before any manager is set, or after it is set to null, does nothing. Every case
        // below follows the same rule.
        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            manager.setFanspeed(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // manager != null
        boolean managerJavaLangObjectNull = false;
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            manager.setFanspeed(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;
        // manager != null
        boolean managerJavaLangObjectNull = false;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            manager.setFanspeed(3);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;
        // manager != null
        boolean managerJavaLangObjectNull = false;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            manager.setFanspeed(0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // manager.isOn()
        boolean managerIsOn = false;
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;
        // manager != null
        boolean managerJavaLangObjectNull = false;
        // manager.isOn() ? false : true
        boolean managerIsOnFalseTrue = false;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {




            // Sends the opposite of the current state: true becomes setOn(false), and false
            // becomes setOn(true). If the manager then notifies BR.on, bit 0x2 refreshes the
            // thermostat icon and the controls.
            managerIsOn = manager.isOn();
            managerIsOnFalseTrue = !managerIsOn;


            manager.setOn(managerIsOnFalseTrue);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // manager != null
        boolean managerJavaLangObjectNull = false;
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            // Each click sends a step of +0.5, and case 7 sends -0.5. The desired temperature text
            // refreshes only after BR._all or a new manager, because onChangeManager maps no other
            // id to it.
            manager.incTemp(0.5);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // manager != null
        boolean managerJavaLangObjectNull = false;
        // manager
        app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM manager = mManager;



        managerJavaLangObjectNull = (manager) != (null);
        if (managerJavaLangObjectNull) {


            manager.incTemp(-0.5);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): manager
      flag 1 (0x2L): manager.isOn()
      flag 2 (0x4L): manager.isLoading()
      flag 3 (0x8L): null
    flag mapping end*/
}
