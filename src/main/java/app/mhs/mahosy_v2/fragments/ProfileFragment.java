/*
 * Shows the logged-in user's profile with a menu, a logout action, a store-rating link and the app
 * version. onCreate builds a ProfiloVM from the Mongo singleton's logged user, and onCreateView
 * binds it with a handler that maps menu ids to navigation. Navigation calls go to the host
 * activity through ProfiloEvents, which onAttach requires. Logout delegates to Login.logout and
 * then opens LoginActivity.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.mhs.mahosy_v2.LoginActivity;
import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.FragmentProfiloBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.interfaces.TaggedFragment;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.util.Util;
import app.mhs.mahosy_v2.viewmodels.ProfiloVM;

public class ProfileFragment extends Fragment implements TaggedFragment {
    /**
     * Tag returned by getCustomTAG for the TaggedFragment contract.
     */
    public static final String TAG = "ProfileFragment";

    /**
     * Menu ids received by onListItemPressed; only DATI_PERSONALI, DOCUMENTI, PERMESSI, VIAGGI and
     * VALUTACI have a branch, so the other ids do nothing.
     */
    public static final int LIST_ITEM_DATI_PERSONALI = 1;
    public static final int LIST_ITEM_DOCUMENTI = 2;
    public static final int LIST_ITEM_VIAGGI = 3;
    public static final int LIST_ITEM_PAGAMENTI = 4;
    public static final int LIST_ITEM_PERMESSI = 5;
    public static final int LIST_ITEM_NOTIFICHE = 6;
    public static final int LIST_ITEM_IMPOSTAZIONI = 7;
    public static final int LIST_ITEM_VALUTACI = 8;
    public static final int LIST_ITEM_FAI_CONOSCERE = 9;

    private ProfiloEvents events;
    private ProfiloVM pvm;
    private FragmentProfiloBinding fpb;
    private Mongo m;

    /**
     * Navigation implemented by the host activity; PermessiFragment also uses toProfilo for its
     * back action.
     */
    public interface ProfiloEvents {
        void toDatiProfilo();
        void toDocumenti();
        void toViaggi();
        void toPermessi();
        void toProfilo();
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = Mongo.getInstance();
        // With no logged user pvm stays null and the binding receives null.
        if (m.getUtenteLoggato() != null)
            pvm = new ProfiloVM(m.getUtenteLoggato());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fpb = DataBindingUtil.inflate(inflater, R.layout.fragment_profilo, container, false);
        fpb.setProfilo(pvm);
        fpb.setEvents(new ProfiloVM.ProfiloEvents() {
            @Override
            public void onLogoutPressed() {
                // After logout, the completion callback opens the login screen with a right-slide
                // animation; its view argument is not used.
                Login.logout(m, view -> {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(),
                            R.anim.sliderightin, R.anim.sliderightout);
                    startActivity(intent, options.toBundle());
                });
            }

            @Override
            public void onListItemPressed(int id) {
                switch(id) {
                    case LIST_ITEM_DATI_PERSONALI:
                        toDatiProfilo();
                        break;
                    case LIST_ITEM_DOCUMENTI:
                        toDocumenti();
                        break;
                    case LIST_ITEM_PERMESSI:
                        toPermessi();
                        break;
                    case LIST_ITEM_VIAGGI:
                        toViaggi();
                        break;
                    // This case has no break and falls into default, which only breaks.
                    case LIST_ITEM_VALUTACI:
                        rateUs();
                    default:
                        break;
                }
            }
        });
        View v = fpb.getRoot();
        TextView appVersion = v.findViewById(R.id.appVersion);
        // The version text is set only while an activity is attached, since reading it needs a
        // context.
        if (getActivity() != null)
            appVersion.setText(Util.getAppVersion(getActivity()));
        return v;
    }

    /**
     * Tries the store app's market URI first; if no app handles it, ActivityNotFoundException is
     * caught and the same package id is opened as a web page.
     */
    private void rateUs() {
        if (getActivity() == null)
            return;
        final String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without ProfiloEvents fails at attach time with a RuntimeException.
        if (context instanceof ProfiloEvents) {
            events = (ProfiloEvents) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ProfiloEvents interface!");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * These helpers only forward to the host; events is set in onAttach before any view exists.
     */
    private void toViaggi() {
        events.toViaggi();
    }

    private void toDatiProfilo() {
        events.toDatiProfilo();
    }

    private void toDocumenti() {
        events.toDocumenti();
    }

    private void toPermessi() {
        events.toPermessi();
    }

    @Override
    public String getCustomTAG() {
        return TAG;
    }
}
