/*
 * Declares the view references and bindable variables for the activity_news_events_places layout,
 * plus the static methods that inflate it or attach it to an existing view. Actual binding is done
 * by a subclass that implements setUi and setEvents; this class only stores the views passed to
 * its constructor and exposes the last-set ui and events through getters. The overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package app.mhs.mahosy_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.NewsActivity;
import app.mhs.mahosy_v2.R;

import com.chauthai.overscroll.RecyclerViewBouncy;

public abstract class ActivityNewsEventsPlacesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button filterEventi;
    @NonNull
    public final Button filterLuoghi;
    @NonNull
    public final Button filterNotizie;
    @NonNull
    public final View indicatore;
    @NonNull
    public final RecyclerViewBouncy recyclerView;
    @NonNull
    public final ConstraintLayout rowFilters;
    /**
     * mUi and mEvents stay null until the subclass setters assign them; the getters return them
     * unchanged.
     */
    @Bindable
    protected NewsActivity.UiNewsActivityVM mUi;
    @Bindable
    protected NewsActivity.UiNewsActivityEvents mEvents;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments arrive already cast from the layout's binding array.
     */
    protected ActivityNewsEventsPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView backImage, Button filterEventi, Button filterLuoghi, Button filterNotizie,
                                              View indicatore, RecyclerViewBouncy recyclerView,
                                              ConstraintLayout rowFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.filterEventi = filterEventi;
        this.filterLuoghi = filterLuoghi;
        this.filterNotizie = filterNotizie;
        this.indicatore = indicatore;
        this.recyclerView = recyclerView;
        this.rowFilters = rowFilters;
    }

    @NonNull
    public static ActivityNewsEventsPlacesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsEventsPlacesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_news_events_places with root as parent and casts the result;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityNewsEventsPlacesBinding>inflateInternal(inflater, R.layout.activity_news_events_places, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsEventsPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsEventsPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is attached nowhere, so the caller must
        // add getRoot() itself.
        return ViewDataBinding.<ActivityNewsEventsPlacesBinding>inflateInternal(inflater, R.layout.activity_news_events_places, null, false, component);
    }

    public static ActivityNewsEventsPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsEventsPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes it came from this layout.
        return (ActivityNewsEventsPlacesBinding) bind(component, view, R.layout.activity_news_events_places);
    }

    /**
     * The setters are abstract so the subclass can record a dirty bit and request a rebind as well
     * as storing the value.
     */
    public abstract void setUi(NewsActivity.UiNewsActivityVM ui);

    public abstract void setEvents(NewsActivity.UiNewsActivityEvents events);

    @Nullable
    public NewsActivity.UiNewsActivityVM getUi() {
        return mUi;
    }

    @Nullable
    public NewsActivity.UiNewsActivityEvents getEvents() {
        return mEvents;
    }
}
