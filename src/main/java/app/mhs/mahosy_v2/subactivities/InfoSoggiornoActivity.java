/*
 * Shows a booking's stay details across four pages in a ViewPager: services, places, wallet and
 * summary. A row of navigation images is scaled so the current page's image stands out. The
 * booking is parsed from a JSON Intent extra into a PrenotazioneVM, which feeds the header image
 * through Glide, the data binding and the first two page fragments. The CMD_ constants are page
 * positions, shared by the adapter's switch and the navigation events that call switchPage.
 */
package app.mhs.mahosy_v2.subactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ActivityInfoSoggiornoBinding;
import app.mhs.mahosy_v2.fragments.LuoghiFragment;
import app.mhs.mahosy_v2.fragments.PortafoglioFragment;
import app.mhs.mahosy_v2.fragments.ResocontoFragment;
import app.mhs.mahosy_v2.fragments.ServiziFragment;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoSoggiornoActivity extends AppCompatActivity {

    /**
     * These values are ViewPager positions and must match both the adapter's switch and the order
     * of tastiNavigazione.
     */
    public static final int CMD_MOSTRA_SERVIZI = 0;
    public static final int CMD_MOSTRA_LUOGO = 1;
    public static final int CMD_MOSTRA_PORTAFOGLIO = 2;
    public static final int CMD_RESOCONTO = 3;

    public static final String ARG_PRENOTAZIONE = "prenotazione";
    public static final String ARG_NUMERO_CAMERA = "numerocamera";
    public static final String ARG_IMMAGINE_STRUTTURA_BASE64 = "immaginestrutturabase64";

    private ImageView immagineStruttura;
    private TextView tvNumerocamera;
    private ViewPager vPager;

    private InfoSoggiornoViewPagerAdapter adapter;

    private PrenotazioneVM prenotazione;
    private ArrayList<View> tastiNavigazione = new ArrayList<View>();

    private ActivityInfoSoggiornoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_soggiorno);
        // Binding sets the content view again, replacing the layout from the line above; the views
        // found below belong to this bound layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_soggiorno);

        immagineStruttura = findViewById(R.id.immagineStruttura);
        tvNumerocamera = findViewById(R.id.numeroCamera);
        vPager = findViewById(R.id.viewPagerInfoSoggiorno);

        String numeroCamera = getIntent().getExtras().getString(ARG_NUMERO_CAMERA);

        try {
            // If parsing fails the exception is only printed and prenotazione stays null.
            JSONObject json = new JSONObject(getIntent().getExtras().getString(ARG_PRENOTAZIONE));
            prenotazione = new PrenotazioneVM(json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (immagineStruttura != null)
            Glide.with(this).load(prenotazione.getImgStruttura()).placeholder(R.drawable.default_room_image).into(immagineStruttura);
        if (tvNumerocamera != null)
            tvNumerocamera.setText(numeroCamera);

        adapter = new InfoSoggiornoViewPagerAdapter(getSupportFragmentManager());
        vPager.setAdapter(adapter);
        // The activity opens on the places page rather than on position 0.
        vPager.setCurrentItem(CMD_MOSTRA_LUOGO);
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Rescaling on every scroll callback lets the highlight follow swipes as well as
                // taps, so onPageSelected is left empty.
                adjustViews();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.setEvents((v, position) -> {
            switchPage(position);
        });

        binding.setPrenotazione(prenotazione);

        // Added in page order 0 to 3, since adjustViews matches list position to the current page.
        tastiNavigazione.add(findViewById(R.id.immagineServizi));
        tastiNavigazione.add(findViewById(R.id.immagineLuogo));
        tastiNavigazione.add(findViewById(R.id.immaginePortafoglio));
        tastiNavigazione.add(findViewById(R.id.immagineResoconto));

        adjustViews();
    }

    private void switchPage(int page) {
        vPager.setCurrentItem(page);
        adjustViews();
    }

    /**
     * Gives the current page's image full scale and shrinks the others to 0.8. index advances only
     * for non-null views, so a missing image shifts the match for every image after it.
     */
    private void adjustViews() {
        int index = 0;
        for (View v : tastiNavigazione) {
            if (v != null) {
                if (index++ == vPager.getCurrentItem()) {
                    v.animate()
                            .setStartDelay(0)
                            .scaleX(1.f)
                            .scaleY(1.f)
                            .start();
                } else {
                    v.animate()
                            .setStartDelay(0)
                            .scaleX(.8f)
                            .scaleY(.8f)
                            .start();
                }
            }
        }
    }

    public void goBack(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public interface PageEvents {
        void onSelectItem(View v, int position);
    }

    /**
     * ¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨¨
     * InfoSoggiornoViewPagerAdapter¨¨¨¨¨¨¨¨¨¨¨¨¨
     * ___________________________________¨¨¨¨¨¨¨¨¨
     */
    public class InfoSoggiornoViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Must stay equal to the number of cases handled in getItem and the number of navigation
         * images.
         */
        private static final int NUM_PAGES = 4;

        public InfoSoggiornoViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Services is the default, which covers position 0 and any position no case matches.
            Fragment f = ServiziFragment.newInstance(prenotazione);
            switch (position) {
                case CMD_MOSTRA_LUOGO:
                    f = LuoghiFragment.newInstance(prenotazione);
                    break;
                case CMD_MOSTRA_PORTAFOGLIO:
                    f = PortafoglioFragment.newInstance();
                    break;
                case CMD_RESOCONTO:
                    f = ResocontoFragment.newInstance();
                    break;
            }
            return f;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
