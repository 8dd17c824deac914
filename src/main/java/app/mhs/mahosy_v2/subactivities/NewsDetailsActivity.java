/*
 * Shows one news item through data binding. The item arrives as a JSON string under
 * ARG_JSON_STRING_NOTIZIA and is wrapped as News and then NewsVM. An anonymous NewsDetailsUiEvents
 * implementation is bound for the layout's controls. Closing shrinks the tapped view before the
 * activity finishes. Following the link pulses the view and offers a chooser of apps for the
 * item's URL. The calendar and navigation callbacks are bound but have empty bodies.
 */
package app.mhs.mahosy_v2.subactivities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ActivityNewsDetailsBinding;
import app.mhs.mahosy_v2.models.News;
import app.mhs.mahosy_v2.viewmodels.NewsVM;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsActivity extends AppCompatActivity {
    private static final String TAG = "NewsDetailsActivity";
    public static final String ARG_JSON_STRING_NOTIZIA = "notizia";
    private ActivityNewsDetailsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Android 8.0 the screen is held in portrait.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_news_details);
        if(getIntent().getExtras() != null){
            JSONObject objNotizia = null;
            try {
                objNotizia = new JSONObject(getIntent().getExtras().getString(ARG_JSON_STRING_NOTIZIA));
                // On a JSONException neither the handlers nor the item get bound.
                NewsVM notizia = new NewsVM(new News(objNotizia));
                binding.setEvents(new NewsDetailsUiEvents() {
                    @Override
                    public void onOpenCalendar(View v) {

                    }

                    @Override
                    public void onClose(View v) {
                        v.animate().setStartDelay(0).scaleY(0f).scaleX(0f).withEndAction(() -> {
                            NewsDetailsActivity.this.finish();
                        }).start();
                    }

                    @Override
                    public void onGoToLink(View view) {

                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                        webIntent.putExtra(Intent.ACTION_VIEW, Uri.parse(notizia.getLink()));
                        webIntent.setData(Uri.parse(notizia.getLink()));
                        // The tapped view shrinks to 70% and springs back, whether or not any app
                        // can open the link.
                        view.animate().setStartDelay(0).scaleY(0.7f).scaleX(0.7f).withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).start()).start();
                        // The chooser opens only when some installed app resolves the URL.
                        // Otherwise the tap just animates.
                        if (webIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(webIntent, "Open with:"));
                        }
                    }

                    @Override
                    public void onTakeMeThere(View v) {

                    }
                });
                // The item is bound after the handlers, and both use the same NewsVM that the link
                // handler reads.
                binding.setNotizia(notizia);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface NewsDetailsUiEvents {
        void onOpenCalendar(View v);
        void onClose(View v);
        void onGoToLink(View v);
        void onTakeMeThere(View v);
    }

}
