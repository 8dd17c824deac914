/*
 * Exposes a service's title, description, list price and agreed price for binding, copied from a
 * Servizio model when built, and picks a service icon from the title text.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.Servizio;

public class ServizioVM extends BaseObservable {

    private int id;

    private String title;

    private String description;

    private String price;
    private String priceConcorded;

    private boolean selected;

    /**
     * The four values are assigned only here, and no setters exist, so they keep the values read
     * at construction.
     */
    public ServizioVM(Servizio servizio){
        this.title = servizio.getTitle();
        this.description = servizio.getDescription();
        this.price = servizio.getPrice();
        this.priceConcorded = servizio.getPriceConcorded();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getPriceConcorded(){
        return priceConcorded;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @BindingAdapter({"servizio"})
    public static void getServiceIcon(View iv, ServizioVM servizioVM){
        int imgRes = R.drawable.ic_service_primary_sm;
        String titolo = servizioVM.getTitle().toLowerCase();
        if(titolo.contains("colazione") || titolo.contains("breakfast")){
            imgRes = R.drawable.ic_service_breakfast;
        }else if(titolo.contains("spa")){
            imgRes = R.drawable.ic_service_spa;
        }else if (titolo.contains("ristorante") || titolo.contains("restaurant")){
            imgRes = R.drawable.ic_service_eat;
        }else if(titolo.contains("parcheggio") || titolo.contains("park")){
            imgRes = R.drawable.ic_service_park;
        }else if(titolo.contains("piscina") || titolo.contains("pool")){
            imgRes = R.drawable.ic_service_pool;
        }
        ((ImageView)iv).setImageResource(imgRes);
    }

}
