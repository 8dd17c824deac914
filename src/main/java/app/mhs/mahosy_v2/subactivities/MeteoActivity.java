/*
 * Shows a booking together with its weather forecast. Both arrive in the launching intent as JSON
 * strings, under "prenotazione" and "listameteo". Each forecast entry becomes a MeteoVM. The first
 * entry is bound as the current conditions and removed from the list, and the rest fill a
 * three-column grid. The grid's adapter is attached only when the content wrapper's entrance
 * animation ends, so it sees the list after that removal. Closing shrinks and fades the wrapper
 * before the activity finishes.
 */
package app.mhs.mahosy_v2.subactivities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.adapters.MeteoRecyclerViewAdapter;
import app.mhs.mahosy_v2.databinding.ActivityMeteoBinding;
import app.mhs.mahosy_v2.models.Meteo;
import app.mhs.mahosy_v2.viewmodels.MeteoVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeteoActivity extends AppCompatActivity {


    private PrenotazioneVM pvm;
    /**
     * Starts empty so that the grid still gets an adapter, with no items, when the extras are
     * missing or the forecast JSON cannot be parsed.
     */
    private ArrayList<MeteoVM> listaMeteo = new ArrayList<>();
    private ActivityMeteoBinding binding;
    private View container;
    private RecyclerView recView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_meteo);
        container = binding.getRoot().findViewById(R.id.contentWrapper);
        recView = binding.getRoot().findViewById(R.id.recyclerView);
        // All three checks must pass. Without both strings, nothing is bound and no close handler
        // is set.
        if(getIntent().getExtras() != null && getIntent().getExtras().getString("prenotazione") != null && getIntent().getExtras().getString("listameteo") != null){


            try {
                pvm = new PrenotazioneVM(new JSONObject(getIntent().getExtras().getString("prenotazione")));
                binding.setPvm(pvm);

                JSONArray jsonArray = new JSONArray(getIntent().getExtras().getString("listameteo"));
                listaMeteo = new ArrayList<>();

                // A malformed entry throws out of the loop and leaves the entries already added in
                // the list.
                for(int i = 0;i<jsonArray.length();i++){
                    listaMeteo.add(new MeteoVM(new Meteo(jsonArray.getJSONObject(i))));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(listaMeteo.size() > 0){
                MeteoVM meteoAttuale = listaMeteo.get(0);
                binding.setMeteo(meteoAttuale);
                View icWindDirection = findViewById(R.id.icWindDirectionNow);
                if(icWindDirection != null)
                icWindDirection.animate().setStartDelay(400).rotation(Float.parseFloat(meteoAttuale.getWindDirection())).setInterpolator(new DecelerateInterpolator()).start();
                // Removing the entry keeps the current conditions out of the grid. For example,
                // five parsed entries give one headline and four tiles.
                listaMeteo.remove(0);
            }



            binding.setEvents(new Events() {
                @Override
                public void onClose(View v) {
                    runOnUiThread(() -> container.animate().scaleX(0f).scaleY(0f).alpha(0f).setStartDelay(0).setInterpolator(new LinearInterpolator()).withEndAction(() -> MeteoActivity.this.finish()));
                }
            });
        }
        recView.setLayoutManager(new GridLayoutManager(this,3));
        // If the wrapper view is absent, animateEntrance does nothing and the adapter is never
        // set.
        animateEntrance(() -> {
            recView.setAdapter(new MeteoRecyclerViewAdapter(this,listaMeteo));
        });
    }

    /**
     * Animates the wrapper's scale to 1 after a 250 ms delay and runs onEnd when the animation
     * completes. A null wrapper skips both.
     */
    private void animateEntrance(Runnable onEnd) {
        if(container != null){
            container.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setStartDelay(250).withEndAction(onEnd).start();
        }
    }


    public interface Events{
        public void onClose(View view);
    }
}
