/*
 * Feeds a list of ServizioVM to a classic AdapterView through BaseAdapter. Row views are reused:
 * the data binding is stored in each view's tag on first inflation and read back when the view is
 * recycled. Item ids come from each service's own id, not from its position.
 */
package app.mhs.mahosy_v2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ListItemServizioBinding;
import app.mhs.mahosy_v2.viewmodels.ServizioVM;

import java.util.ArrayList;

public class ServiceListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ServizioVM> servicesList;

    public ServiceListAdapter (Context context, ArrayList<ServizioVM> servicesList) {
        this.context = context;
        this.servicesList = servicesList ;
    }

    /**
     * Aggiunge un servizio alla lista
     * @param servizio
     */
    public void addService(ServizioVM servizio) {
        // Appends to the caller's own list, then tells the attached view to redraw all rows.
        this.servicesList.add(servizio);
        this.notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return this.servicesList.size();
    }

    @Override
    public ServizioVM getItem(int i) {
        return this.servicesList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is taken from the service itself, so an id stays with its service even if its
        // position in the list changes.
        return getItem(i).getId();
    }

    @Override
    public View getView(int i, View oldView, ViewGroup viewGroup) {
        ListItemServizioBinding bind;
        // With no view to recycle, inflate the row, bind it and keep the binding in the tag. A
        // recycled view reuses the binding in its tag, so only the service is rebound below.
        if (oldView == null) {
            oldView = LayoutInflater.from(this.context).inflate(R.layout.list_item_servizio, viewGroup , false);
            bind = DataBindingUtil.bind(oldView);
            oldView.setTag(bind);
        } else
            bind = (ListItemServizioBinding) oldView.getTag();
        bind.setServizio(this.getItem(i));
        return bind.getRoot();
    }
}
