/*
 * Hosts the signed-in screens in one container, swapping fragments for the stay, trip-list and
 * profile tabs and for the profile's sub-pages. The bottom navigation listener and the
 * ProfiloEvents and ListaViaggiEvents callbacks all replace the fragmentWrapper contents. The
 * callbacks tick the matching tab by hand rather than through the listener. On a fresh start the
 * profile tab is selected first, and then an intent extra may redirect to a given stay or to the
 * trip list. Back navigation is handled entirely here and never closes the activity.
 */
package app.mhs.mahosy_v2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.fragments.DatiPersonaliFragment;
import app.mhs.mahosy_v2.fragments.DocumentsFragment;
import app.mhs.mahosy_v2.fragments.PermessiFragment;
import app.mhs.mahosy_v2.fragments.ProfileFragment;
import app.mhs.mahosy_v2.fragments.SoggiornoFragment;
import app.mhs.mahosy_v2.fragments.ViaggiFragment;
import app.mhs.mahosy_v2.interfaces.TaggedFragment;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.util.Memory;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity
        implements ProfileFragment.ProfiloEvents,
        ViaggiFragment.ListaViaggiEvents {

    /**
     * Carries a booking as a JSON string, as BookingCodeActivity.goToHome sends it, and opens that
     * stay.
     */
    public static final String ARG_REDIRECT_TO_SOGGIORNO = "redirect_soggiorno";
    /**
     * Boolean extra, read only when no stay extra is present.
     */
    public static final String ARG_REDIRECT_TO_VIAGGI = "redirect_viaggi";
    /**
     * Last fragment picked by the tab listener. If an unlisted item id arrives, the previous
     * choice is reused.
     */
    private TaggedFragment fragment;
    private FragmentManager fragmentManager;

    BottomNavigationView navigation;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
        = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_camera:
                    fragment = (TaggedFragment) SoggiornoFragment.newInstance();
                    item.setChecked(true);
                    break;
                case R.id.navigation_notifications:
                    fragment = ViaggiFragment.newInstance(1);
                    item.setChecked(true);
                    break;
                case R.id.navigation_profilo:
                    fragment = ProfileFragment.newInstance();
                    item.setChecked(true);
                    break;
            }
            // Tapping the tab whose fragment is already visible does nothing, so the screen is not
            // rebuilt or re-animated.
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragment.getCustomTAG());
            if (currentFragment != null && currentFragment.isVisible()) return false;

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.scalefadein, R.anim.scalefadeout);
            ft.replace(R.id.fragmentWrapper, (Fragment) fragment, fragment.getCustomTAG());
            ft.commit();

            // Returning false keeps BottomNavigationView from marking the item itself, which is
            // why each case calls setChecked.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Must be set before the setSelectedItemId call below, because that call runs the tab
        // listener, which uses the manager.
        fragmentManager = getSupportFragmentManager();

        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The tab bar is hidden after code-only entry or for a guest who is not logged in.
        if (Memory.HAS_ENTERED_WITH_CODE(this) ||
            !Login.isLoggedIn(Mongo.getInstance())) {
            navigation.setVisibility(View.GONE);
        }

        // On recreation the FragmentManager restores the previous fragment, so the default tab and
        // the redirects run only on a fresh start.
        if (savedInstanceState == null) navigation.setSelectedItemId(R.id.navigation_profilo);

        if(savedInstanceState == null && getIntent().getExtras() != null) {
            String soggiorno = getIntent().getExtras().getString(ARG_REDIRECT_TO_SOGGIORNO);
            if(soggiorno != null) {
                try {
                    // onViaggioScelto does not use the view argument, so null is passed. A
                    // malformed JSON extra is logged, and the profile tab stays shown.
                    onViaggioScelto(new PrenotazioneVM(new JSONObject(soggiorno)), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if(getIntent().getExtras().getBoolean(ARG_REDIRECT_TO_VIAGGI)) {
                toViaggi();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed completely for users who entered with a code.
        if(Memory.HAS_ENTERED_WITH_CODE(this)) return;
        try {
            if (fragmentManager.findFragmentByTag(SoggiornoFragment.TAG) != null &&
                    fragmentManager.findFragmentByTag(SoggiornoFragment.TAG).isVisible()) {
                toViaggi();
            }
            if (fragmentManager.findFragmentByTag(DatiPersonaliFragment.TAG) != null &&
                    fragmentManager.findFragmentByTag(DatiPersonaliFragment.TAG).isVisible()) {
                navigation.setSelectedItemId(R.id.navigation_profilo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViaggioScelto(PrenotazioneVM pvm, View v) {
        // Ticks the stay tab directly instead of calling setSelectedItemId, so the tab listener
        // does not build a second fragment.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        SoggiornoFragment sf = SoggiornoFragment.newInstance(pvm.getJsonString());
        ft.setCustomAnimations(R.anim.slideleftin, R.anim.slideleftout);
        selectNavigatedItem(R.id.navigation_camera);
        ft.replace(R.id.fragmentWrapper, sf, sf.getCustomTAG())
                .commit();
    }

    @Override
    public void toViaggi() {
        // Uses the same newInstance argument as the tab listener and ticks the trip tab by hand.
        ViaggiFragment vf = ViaggiFragment.newInstance(1);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slideleftin, R.anim.slideleftout);
        selectNavigatedItem(R.id.navigation_notifications);
        ft.replace(R.id.fragmentWrapper, vf)
                .commit();
    }

    @Override
    public void toDatiProfilo() {
        DatiPersonaliFragment dpf = DatiPersonaliFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.scalefadein, R.anim.scalefadeout);
        // Tagged DatiPersonaliFragment.TAG so that back returns to the profile tab.
        ft.replace(R.id.fragmentWrapper, dpf, DatiPersonaliFragment.TAG);
        ft.commit();
    }

    @Override
    public void toDocumenti() {
        DocumentsFragment df = DocumentsFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.scalefadein, R.anim.scalefadeout);
        // Documents reuse the DatiPersonaliFragment tag to share its back handling.
        ft.replace(R.id.fragmentWrapper, df, DatiPersonaliFragment.TAG);
        selectNavigatedItem(R.id.navigation_profilo);
        ft.commit();
    }

    @Override
    public void toProfilo() {
        // Replaces the content with a new profile and leaves the tab state unchanged.
        ProfileFragment pf = ProfileFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.scalefadein, R.anim.scalefadeout);
        ft.replace(R.id.fragmentWrapper, pf, pf.getCustomTAG());
        ft.commit();
    }

    @Override
    public void toPermessi() {
        PermessiFragment pf = PermessiFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.scalefadein, R.anim.scalefadeout);
        // Permissions also reuse the DatiPersonaliFragment tag.
        ft.replace(R.id.fragmentWrapper, pf, DatiPersonaliFragment.TAG);
        ft.commit();
    }

    /**
     * Menu.findItem returns null for an unknown id. The resulting exception is caught and logged
     * instead of crashing.
     */
    private void selectNavigatedItem(int itemId) {
        try {
            navigation.getMenu().findItem(itemId).setChecked(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
