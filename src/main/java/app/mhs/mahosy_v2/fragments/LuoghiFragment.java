/*
 * Shows the hotel actions for one booking: opening the Wi-Fi setup screen, navigating to the
 * hotel, dialing it and emailing it. The booking arrives as a JSON string in the fragment
 * arguments, is rebuilt into a PrenotazioneVM in onCreate, and is bound to the layout together
 * with a UiEvents handler in onCreateView. Each handler first plays a short slide animation on an
 * image inside the pressed view and then launches an intent built from the booking's hotel data.
 */
package app.mhs.mahosy_v2.fragments;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.FragmentLuoghiBinding;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class LuoghiFragment extends Fragment {

    /**
     * Key for the booking's JSON string, used both in the fragment arguments and as the extra
     * handed to ConfiguraWifi.
     */
    private static final String ARG_PRENOTAZIONE = "prenotazione";
    private FragmentLuoghiBinding binding;
    private PrenotazioneVM pvm;

    /**
     * The booking is stored as its JSON string because the Bundle carries plain values; onCreate
     * parses it back into a view model.
     */
    public static LuoghiFragment newInstance(PrenotazioneVM prenotazione) {
        LuoghiFragment fragment = new LuoghiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRENOTAZIONE, prenotazione.getJsonString());

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this empty constructor, so any state must travel
     * through the arguments set in newInstance.
     */
    public LuoghiFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the arguments are missing or the JSON does not parse, pvm stays null and the
        // binding receives null.
        if (getArguments() != null) {
            try {
                pvm = new PrenotazioneVM(new JSONObject(getArguments().getString(ARG_PRENOTAZIONE)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_luoghi, container, false);
        binding.setPrenotazione(pvm);
        // Each handler finds its image inside the pressed view; animateImageSlides returns at once
        // if that lookup gives null.
        binding.setEvents(new UiEvents() {
            @Override
            public void onConfiguraWifi(View v) {
                View imageView = v.findViewById(R.id.imgConfiguraWifi);
                animateImageSlides(imageView);

                Intent intent = new Intent(getActivity(), ConfiguraWifi.class);
                // The booking is forwarded as the same JSON string, under the same key, so
                // ConfiguraWifi can rebuild it the same way.
                intent.putExtra(ARG_PRENOTAZIONE, pvm.getJsonString());
                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(),
                        R.anim.slideleftin, R.anim.slideleftout);
                startActivity(intent, options.toBundle());
            }

            @Override
            public void onPortami(View v) {
                View imageView = v.findViewById(R.id.imgPortami);
                animateImageSlides(imageView);

                // Launch a navigation app to reach the hotel.

                String hotelLatitude = String.valueOf(pvm.getHotelCoordinate()[1]);
                // The coordinate array is read with index 1 as latitude and index 0 as longitude.
                String hotelLongitude = String.valueOf(pvm.getHotelCoordinate()[0]);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The int cast truncates toward zero, so any value with absolute size under 1
                // counts as zero; e.g. 0.4 and -0.7 both give 0 and fall back to searching by
                // name, while 1.2 does not.
                if (((int) Double.parseDouble(hotelLatitude)) == 0 && ((int) Double.parseDouble(hotelLongitude)) == 0) {
                    // The query "city, hotel name" is URL-encoded in UTF-8, so spaces become '+';
                    // if encoding throws, the intent keeps no data.
                    try {
                        // Search by query
                        intent.setData(
                                Uri.parse("geo:0,0?q=" +
                                        URLEncoder.encode(
                                                (pvm.getHotelCitta() + ", " + pvm.getHotelNome()),
                                                StandardCharsets.UTF_8.toString()
                                        )
                                )
                        );
                    } catch (IllegalCharsetNameException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The geo URI asks for the given latitude,longitude and adds a label in
                    // parentheses for the map pin.
                    intent.setData(
                            Uri.parse("geo:0,0?q=" + hotelLatitude +
                                    "," + hotelLongitude + "(Hostly+Structure)")
                    );
                }
                // The chooser opens only when some installed app can handle the intent; otherwise
                // the press does nothing visible beyond the animation.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Wich app do you wanna use?"));
                }
            }

            @Override
            public void onChiama(View v) {
                View imageView = v.findViewById(R.id.imgChiama);
                animateImageSlides(imageView);

                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + pvm.getHotelTelefono()));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Call with:"));
                }
            }

            @Override
            public void onInviaEmail(View v) {
                View imageView = v.findViewById(R.id.imgInviaEmail);
                animateImageSlides(imageView);

                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of recipients, and the message/rfc822 type limits the
                // chooser to apps that handle email messages.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{pvm.getHotelEmail()})
                        .putExtra(Intent.EXTRA_SUBJECT, "Guest Request from Hostly").setType("message/rfc822");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Send email with:"));
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Slides the view right by ANIMATION_IMAGES_DISTANCE_X pixels with deceleration, then the end
     * action slides it back to 0 with acceleration.
     */
    private void animateImageSlides(View v) {
        // Animate the layout when images are pressed
        if (v == null) return;
        View imageView = v.findViewById(R.id.imgConfiguraWifi);
        v.animate().translationX(ANIMATION_IMAGES_DISTANCE_X).setInterpolator(new DecelerateInterpolator())
                .setStartDelay(0)
                .withEndAction(() -> v.animate().translationX(0)
                        .setInterpolator(new AccelerateInterpolator()).start()
                )
                .start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Horizontal slide distance, in pixels, used by animateImageSlides.
     */
    private static final int ANIMATION_IMAGES_DISTANCE_X = 150;

    /**
     * Click handlers bound in the layout; each receives the clicked view, which must contain the
     * matching image id for the animation to run.
     */
    public interface UiEvents {
        void onConfiguraWifi(View v);
        void onPortami(View v);
        void onChiama(View v);
        void onInviaEmail(View v);
    }
}
