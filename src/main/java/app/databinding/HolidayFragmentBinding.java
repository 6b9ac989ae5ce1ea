/*
 * Binds a fragment layout to a HolidayViewModel. Eight observables drive the visibility of the
 * header, list, spinners, divider, icon and progress bar, and also set the progress bar's max and
 * value and the list's items. Field changes set bits 0x1 to 0x80, a new view model sets 0x100 and
 * invalidateAll sets 0x200. executeBindings snapshots and clears these bits, re-reads the
 * observables whose masks match, combines several flags into each visibility and writes only the
 * views whose masks matched. Extra bits above 0x200 are set on the local copy to gate the later
 * reads inside the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;

import app.binding.ViewBindingAdapters;

public class HolidayFragmentBinding  extends HolidayFragmentBindingBase {

    /**
     * Sends the spinner row's id to slot 8, the only view mapped by id rather than by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.linear_layout_spinners, 8);
    }
    // views
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public HolidayFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots are mapped, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HolidayFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observables tracked, local ids 0 to 7, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[3]
            , (fr.ganfra.materialspinner.MaterialSpinner) bindings[1]
            );
        this.headerView.setTag(null);
        this.iconView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The divider (slot 2) and the progress bar (slot 7) are held in this class rather than
        // the base class, and both are changed by executeBindings.
        this.viewDivider1 = (android.view.View) bindings[2];
        this.viewDivider1.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.spinnersLayout.setTag(null);
        this.spinnerView.setTag(null);
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask includes both 0x100 and 0x200 (as in 0x302 or 0x3c4), so this
                // full-pass bit re-reads all eight observables.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. The field is set directly and bit 0x100 marks every
        // observable for re-reading.
        if (1 == variableId) {
            this.mHolidayViewModel = (HolidayViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 showProgress, 1 maxNumber, 2 showViews,
        // 3 holidays, 4 progress, 5 showExpandableViews, 6 isOneTimeEvent, 7 actionOnAllEvents.
        // Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeHolidayViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHolidayViewModelMaxNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHolidayViewModelShowViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHolidayViewModelHolidays((androidx.databinding.ObservableList<com.velrobex.calendardatamodel.model.FestDay>) object, fieldId);
            case 4 :
                return onChangeHolidayViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeHolidayViewModelShowExpandableViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHolidayViewModelIsOneTimeEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHolidayViewModelActionOnAllEvents((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolidayViewModelShowProgress(androidx.databinding.ObservableBoolean HolidayViewModelShowProgress, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelMaxNumber(androidx.databinding.ObservableInt HolidayViewModelMaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelShowViews(androidx.databinding.ObservableBoolean HolidayViewModelShowViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelHolidays(androidx.databinding.ObservableList<com.velrobex.calendardatamodel.model.FestDay> HolidayViewModelHolidays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelProgress(androidx.databinding.ObservableInt HolidayViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelShowExpandableViews(androidx.databinding.ObservableBoolean HolidayViewModelShowExpandableViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelIsOneTimeEvent(androidx.databinding.ObservableBoolean HolidayViewModelIsOneTimeEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolidayViewModelActionOnAllEvents(androidx.databinding.ObservableBoolean HolidayViewModelActionOnAllEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HolidayViewModel holidayViewModel = mHolidayViewModel;
        // 8 is View.GONE, the hidden value given to the progress bar at the end.
        int viewGone = 8;
        int holidayViewModelMaxNumber;
        int showViewsVisibility;
        boolean notShowViews;
        ObservableList<FestDay> holidayViewModelHolidays;
        int holidayViewModelProgress;
        int showExpandableViewsVisibility;
        ObservableBoolean holidayViewModelActionOnAllEvents;
        boolean actionOnAllEvents;
        boolean notActionOnAllEvents;
        // 0x3ff is the eight field bits plus 0x100 and 0x200. If none are set, every value falls
        // to its default in the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x302 is maxNumber 0x2 plus the model and full-pass bits. A missing model or field
            // gives a max of 0.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt holidayViewModelMaxNumberGet;
                if (holidayViewModel != null) {
                    holidayViewModelMaxNumberGet = holidayViewModel.maxNumber;
                } else {
                    holidayViewModelMaxNumberGet = null;
                }
                updateRegistration(1, holidayViewModelMaxNumberGet);
                if (holidayViewModelMaxNumberGet != null) {
                    holidayViewModelMaxNumber = holidayViewModelMaxNumberGet.get();
                } else {
                    holidayViewModelMaxNumber = 0;
                }
            } else {
                holidayViewModelMaxNumber = 0;
            }
            // 0x3c4 adds isOneTimeEvent 0x40 and actionOnAllEvents 0x80 to showViews 0x4, because
            // the progress bar's visibility depends on all three and needs showViews even when
            // only the other two changed.
            if ((dirtyFlags & 0x3c4L) != 0) {
                ObservableBoolean holidayViewModelShowViews;
                if (holidayViewModel != null) {
                    holidayViewModelShowViews = holidayViewModel.showViews;
                } else {
                    holidayViewModelShowViews = null;
                }
                updateRegistration(2, holidayViewModelShowViews);
                boolean showViews;
                if (holidayViewModelShowViews != null) {
                    showViews = holidayViewModelShowViews.get();
                } else {
                    showViews = false;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= showViews ? 0x8000L : 0x4000L;
                }
                // The visibility is GONE only when showViews is false and its own mask 0x304
                // matched. For example, when only 0x40 changed it stays 0, but the header, list
                // and spinners are not written then either, since their write also checks 0x304.
                if ((dirtyFlags & 0x304L) != 0 && !showViews) {
                    showViewsVisibility = 8;
                } else {
                    showViewsVisibility = 0;
                }
                notShowViews = !showViews;
                if ((dirtyFlags & 0x3c4L) != 0) {
                    if (notShowViews) {
                        // 0x800, set when the views are hidden, triggers a re-read of
                        // actionOnAllEvents further down; 0x400 is the shown case.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notShowViews = false;
                showViewsVisibility = 0;
            }
            // The holidays list is not read here; it is registered so changes mark 0x8, and the
            // whole list is handed to the adapter.
            if ((dirtyFlags & 0x308L) != 0) {
                if (holidayViewModel != null) {
                    holidayViewModelHolidays = holidayViewModel.holidays;
                } else {
                    holidayViewModelHolidays = null;
                }
                updateRegistration(3, holidayViewModelHolidays);
            } else {
                holidayViewModelHolidays = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableInt holidayViewModelProgressGet;
                if (holidayViewModel != null) {
                    holidayViewModelProgressGet = holidayViewModel.progress;
                } else {
                    holidayViewModelProgressGet = null;
                }
                updateRegistration(4, holidayViewModelProgressGet);
                if (holidayViewModelProgressGet != null) {
                    holidayViewModelProgress = holidayViewModelProgressGet.get();
                } else {
                    holidayViewModelProgress = 0;
                }
            } else {
                holidayViewModelProgress = 0;
            }
            // 0x320 is showExpandableViews 0x20 plus the model and full-pass bits.
            long expandableViewsFlags = dirtyFlags & 0x320L;
            if (expandableViewsFlags != 0) {
                ObservableBoolean holidayViewModelShowExpandableViews;
                if (holidayViewModel != null) {
                    holidayViewModelShowExpandableViews = holidayViewModel.showExpandableViews;
                } else {
                    holidayViewModelShowExpandableViews = null;
                }
                updateRegistration(5, holidayViewModelShowExpandableViews);
                boolean showExpandableViews;
                if (holidayViewModelShowExpandableViews != null) {
                    showExpandableViews = holidayViewModelShowExpandableViews.get();
                } else {
                    showExpandableViews = false;
                }
                if (expandableViewsFlags != 0) {
                    dirtyFlags |= showExpandableViews ? 0x80000L : 0x40000L;
                }
                // False or missing hides both the divider and the spinner; true shows them.
                if (!showExpandableViews) {
                    showExpandableViewsVisibility = 8;
                } else {
                    showExpandableViewsVisibility = 0;
                }
            } else {
                showExpandableViewsVisibility = 0;
            }
            // 0x381 is actionOnAllEvents 0x80, showProgress 0x1 and the model and full-pass bits,
            // which are the inputs to the icon's visibility.
            long actionOnAllEventsFlags = dirtyFlags & 0x381L;
            if (actionOnAllEventsFlags != 0) {
                if (holidayViewModel != null) {
                    holidayViewModelActionOnAllEvents = holidayViewModel.actionOnAllEvents;
                } else {
                    holidayViewModelActionOnAllEvents = null;
                }
                updateRegistration(7, holidayViewModelActionOnAllEvents);
                if (holidayViewModelActionOnAllEvents != null) {
                    actionOnAllEvents = holidayViewModelActionOnAllEvents.get();
                } else {
                    actionOnAllEvents = false;
                }
                notActionOnAllEvents = !actionOnAllEvents;
                if (actionOnAllEventsFlags != 0) {
                    if (notActionOnAllEvents) {
                        // 0x200000 is set only when actionOnAllEvents is false, and it is the only
                        // gate for reading showProgress below.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                holidayViewModelActionOnAllEvents = null;
                actionOnAllEvents = false;
                notActionOnAllEvents = false;
            }
        } else {
            holidayViewModelHolidays = null;
            holidayViewModelActionOnAllEvents = null;
            holidayViewModelMaxNumber = 0;
            notShowViews = false;
            showViewsVisibility = 0;
            showExpandableViewsVisibility = 0;
            holidayViewModelProgress = 0;
            actionOnAllEvents = false;
            notActionOnAllEvents = false;
        }
        int progressBarVisibility;
        boolean showProgress;
        // When actionOnAllEvents is true or its block did not run, showProgress stays false. Every
        // path sets progressBarVisibility to 0 here, and it is decided only when the 0x3c4 mask
        // matches.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean holidayViewModelShowProgress;
            if (holidayViewModel != null) {
                holidayViewModelShowProgress = holidayViewModel.showProgress;
            } else {
                holidayViewModelShowProgress = null;
            }
            progressBarVisibility = 0;
            updateRegistration(0, holidayViewModelShowProgress);
            if (holidayViewModelShowProgress != null) {
                showProgress = holidayViewModelShowProgress.get();
            } else {
                showProgress = false;
            }
        } else {
            progressBarVisibility = 0;
            showProgress = false;
        }
        // When only showViews changed (0x4), the 0x381 block is skipped, so a hidden-views pass
        // reads actionOnAllEvents here, through the same slot 7.
        if ((dirtyFlags & 0x800L) != 0) {
            if (holidayViewModel != null) {
                holidayViewModelActionOnAllEvents = holidayViewModel.actionOnAllEvents;
            }
            updateRegistration(7, holidayViewModelActionOnAllEvents);
            if (holidayViewModelActionOnAllEvents != null) {
                actionOnAllEvents = holidayViewModelActionOnAllEvents.get();
            }
        }
        long showViewsFlags = dirtyFlags & 0x3c4L;
        if (showViewsFlags != 0) {
            // only counts while the views are hidden
            if (!notShowViews) {
                actionOnAllEvents = false;
            }
            // 0x20000 marks that both conditions hold, hidden views and actionOnAllEvents true,
            // and gates the isOneTimeEvent read.
            if (showViewsFlags != 0) {
                if (actionOnAllEvents) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            actionOnAllEvents = false;
        }
        long iconFlags = dirtyFlags & 0x381L;
        int iconVisibility;
        if (iconFlags != 0) {
            // The icon shows only when actionOnAllEvents is false and showProgress is true. For
            // example, actionOnAllEvents true forces showProgress to false, and the icon becomes
            // GONE.
            if (!notActionOnAllEvents) {
                showProgress = false;
            }
            if (iconFlags != 0) {
                dirtyFlags |= showProgress ? 0x800000L : 0x400000L;
            }
            if (!showProgress) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        boolean isOneTimeEvent;
        // isOneTimeEvent is read only under 0x20000; otherwise it counts as false.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean holidayViewModelIsOneTimeEvent;
            if (holidayViewModel != null) {
                holidayViewModelIsOneTimeEvent = holidayViewModel.isOneTimeEvent;
            } else {
                holidayViewModelIsOneTimeEvent = null;
            }
            updateRegistration(6, holidayViewModelIsOneTimeEvent);
            if (holidayViewModelIsOneTimeEvent != null) {
                isOneTimeEvent = holidayViewModelIsOneTimeEvent.get();
            } else {
                isOneTimeEvent = false;
            }
        } else {
            isOneTimeEvent = false;
        }
        long progressBarFlags = dirtyFlags & 0x3c4L;
        // The progress bar is visible only when the views are hidden, actionOnAllEvents is true
        // and isOneTimeEvent is true. For example, hidden views, true and false gives 8 (GONE).
        if (progressBarFlags != 0) {
            if (!actionOnAllEvents) {
                isOneTimeEvent = false;
            }
            if (progressBarFlags != 0) {
                dirtyFlags |= isOneTimeEvent ? 0x2000L : 0x1000L;
            }
            progressBarVisibility = isOneTimeEvent ? 0 : viewGone;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.headerView.setVisibility(showViewsVisibility);
            this.recyclerView.setVisibility(showViewsVisibility);
            this.spinnersLayout.setVisibility(showViewsVisibility);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.viewDivider1.setVisibility(showExpandableViewsVisibility);
            this.spinnerView.setVisibility(showExpandableViewsVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Max is written before progress in the same pass, so a new larger value is not
            // clamped to the old max by ProgressBar.
            this.progressBar.setMax(holidayViewModelMaxNumber);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.progressBar.setProgress(holidayViewModelProgress);
        }
        if ((dirtyFlags & 0x3c4L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The list is handed over as is, including null when there is no model or field.
            ViewBindingAdapters.setFestDayItems(this.recyclerView, holidayViewModelHolidays);
        }
    }
    // Bits of the bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
