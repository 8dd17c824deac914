/*
 * Shows the news, events and places of one structure, whose id comes from the intent extras, in a
 * RecyclerView that can be filtered. Data binding connects an observable loading/error state and a
 * set of click handlers. Each handler animates the pressed filter view, slides the indicator under
 * it and switches the adapter's filter. A gesture detector receives every dispatched touch and
 * turns left or right swipes into calls to the neighbouring filter's handler. The first load goes
 * through _loadNews, whose callback runs on the UI thread; a refresh clears the adapter and runs
 * the LoadNews task, which waits on its background thread until the request callback signals
 * through a one-slot queue.
 */
package app.mhs.mahosy_v2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.adapters.NewsRecyclerAdapter;
import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ActivityNewsEventsPlacesBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.News;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.util.MyGestureDetectorListener;
import app.mhs.mahosy_v2.viewmodels.NewsVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {
	
	private static final String TAG = "NewsActivity";
	
	public static final String ARG_ID_STRUTTURA = "idstruttura";
	
	private NewsRecyclerAdapter adapter;
	private RecyclerView recycler;
	
	private View filterLeft; // filtra notizie
	private View filterCenter; // filtra eventi
	private View filterRight;// filtra luoghi
	private View indicatore; // indica quale filtro è attivo
	private GestureDetectorCompat gestureDetectorCompat;
	
	
	private ActivityNewsEventsPlacesBinding binding;
	private UiNewsActivityEvents uiactivityevents;
	private UiNewsActivityVM uiVm;
	
	public interface UiNewsActivityEvents {
		
		void onBack(View v);
		
		void onRefresh(View v);
		
		void onSelectAttivita(View v);
		
		void onSelectEventi(View v);
		
		void onSelectLuoghi(View v);
		
	}
	
	/**
	 * Each setter calls notifyChange, so every bound expression is re-evaluated, not only the one
	 * for the property that changed.
	 */
	public class UiNewsActivityVM extends BaseObservable {
		
		private boolean loading = false;
		private boolean error = false;
		
		@Bindable
		public boolean isError() {
			return error;
		}
		
		public void setError(boolean error) {
			this.error = error;
			notifyChange();
		}
		
		@Bindable
		public boolean isLoading() {
			return loading;
		}
		
		public void setLoading(boolean loading) {
			this.loading = loading;
			notifyChange();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (binding == null) {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_news_events_places);
		}
		
		/* Create ViewModels and set bindings */
		uiVm = new UiNewsActivityVM();
		binding.setUi(uiVm);
		
		uiactivityevents = new UiNewsActivityEvents() {
			@Override
			public void onBack(View v) {
				
				// Shrinks the back button to zero scale and calls onBackPressed only after that
				// animation ends.
				v.animate()
					.setStartDelay(0)
					.scaleX(0).scaleY(0).withEndAction(() -> onBackPressed()).start();
				
			}
			
			@Override
			public void onRefresh(View v) {
				
				//clean adapter
				adapter.clear();
				//reload news
				loadNews();
				
			}
			
			@Override
			public void onSelectAttivita(View v) {
				animatePress(v, 0);
				if (adapter != null) adapter.filterAttivita();
			}
			
			@Override
			public void onSelectEventi(View v) {
				animatePress(v, 1);
				if (adapter != null) adapter.filterEventi();
			}
			
			@Override
			public void onSelectLuoghi(View v) {
				animatePress(v, 2);
				if (adapter != null) adapter.filterLuoghi();
			}
			
			// num picks the feedback: 1 (the centre filter) squeezes the view to 0.8 horizontally
			// and back, 0 nudges it 25 px left and 2 nudges it 25 px right, each returning to
			// rest; the indicator then moves in every case.
			private void animatePress(View v, int num) {
				
				if (v == null) {
					return;
				}
				
				if (num == 1) {
					v.animate()
						.setStartDelay(0)
						.scaleX(0.8f)
						.withEndAction(() -> v.animate()
							.scaleX(1f)
							.setInterpolator(new AccelerateInterpolator())
							.start())
						.start();
				} else {
					int cerchio = num == 0 ? -25 : 25;
					v.animate()
						.setStartDelay(0)
						.translationX(cerchio)
						.withEndAction(() -> v.animate()
							.translationX(0)
							.setInterpolator(new AccelerateInterpolator())
							.start())
						.start();
				}
				
				spostaIndicatore(v);
				
			}
			
			private void spostaIndicatore(View v) {
				if (indicatore != null) {
					int metaCerchioPiuPieno = 2;
					// Centres the indicator under v with integer halves: a 100-wide filter at
					// x=200 and a 20-wide indicator give 200 + 50 - 10 = 240; meanwhile the
					// indicator stretches to 2.2 times its width and shrinks back at the end.
					indicatore.animate().x(v.getX() + v.getWidth() / metaCerchioPiuPieno - indicatore.getWidth() / metaCerchioPiuPieno).scaleX(2.2f).withEndAction(() -> indicatore.animate().scaleX(1f).start()).setInterpolator(new DecelerateInterpolator()).start();
				}
			}
		};
		binding.setEvents(uiactivityevents);
		
		/* set recyclerview */
		recycler = findViewById(R.id.recyclerView);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		
		adapter = new NewsRecyclerAdapter(this, new ArrayList<>());
		recycler.setAdapter(adapter);
		
		filterLeft = findViewById(R.id.filterNotizie);
		filterCenter = findViewById(R.id.filterEventi);
		filterRight = findViewById(R.id.filterLuoghi);
		indicatore = findViewById(R.id.indicatore);
		
		// Treats the three filters as a row: left goes attivita to eventi or eventi to luoghi,
		// right goes luoghi to eventi or eventi to attivita, and a swipe past either end does
		// nothing.
		gestureDetectorCompat = new GestureDetectorCompat(this, new MyGestureDetectorListener(direction -> {
			
			if (adapter.attivitaAreShown()) {
				if (direction.isLeft()) {
					uiactivityevents.onSelectEventi(filterCenter);
				}
			} else if (adapter.eventiAreShown()) {
				if (direction.isLeft()) {
					uiactivityevents.onSelectLuoghi(filterRight);
				} else {
					uiactivityevents.onSelectAttivita(filterLeft);
				}
			} else if (adapter.luoghiAreShown()) {
				if (direction.isRight()) {
					uiactivityevents.onSelectEventi(filterCenter);
				}
			}
			
		}));
		
		// The first load uses the direct request, not the LoadNews task used on refresh.
		_loadNews();
		
	}
	
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		Log.d(TAG, "dispatchTouchEvent");
		if (gestureDetectorCompat != null) {
			// Feeding the detector here, before children handle the event, lets swipes over the
			// list register too; onTouchEvent below only gets events that no child consumed.
			gestureDetectorCompat.onTouchEvent(motionEvent);
		}
		return super.dispatchTouchEvent(motionEvent);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		Log.d(TAG, "onTouchEvent");
		if (gestureDetectorCompat != null) {
			gestureDetectorCompat.onTouchEvent(motionEvent);
		}
		return super.onTouchEvent(motionEvent);
	}
	
	
	private void loadNews() {
		
		// Nothing is loaded when the intent carries no structure id.
		if (getIntent().getExtras().getString(ARG_ID_STRUTTURA) != null) {
			
			String idstruttura = getIntent().getExtras().getString(ARG_ID_STRUTTURA);
			new LoadNews(adapter, uiVm, Mongo.getInstance(), idstruttura).execute();
			
		}
		
	}
	
	private void _loadNews() {
		
		try {
			
			
			if (getIntent().getExtras().getString(ARG_ID_STRUTTURA) != null) {
				
				uiVm.setLoading(true);
				String idstruttura = getIntent().getExtras().getString(ARG_ID_STRUTTURA);
				// Sent with a null login object and the body {"IDStruttura": id}; the callback
				// switches to the UI thread before touching the view model or the adapter.
				AsyncRequest.post(
					"https://www.backend.example:10/api/Ex0035",
					null,
					new JSONObject().put("IDStruttura", idstruttura),
					(response, body) -> runOnUiThread(() -> {
						try {
							uiVm.setLoading(false);
							// Any code other than Api.CODE_SUCCESS sets the error flag; on
							// success, a body without Ex0035.notizie is only logged, and items
							// already added stay in the list.
							if (response.trim().equals(Api.CODE_SUCCESS)) {
								try {
									uiVm.setError(false);
									JSONArray notizieFromServer = ((JSONObject) body).getJSONObject("Ex0035").getJSONArray("notizie");
									for (int i = 0; i < notizieFromServer.length(); i++) {
										adapter.addNews(new NewsVM(new News(notizieFromServer.getJSONObject(i))));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							} else {
								uiVm.setError(true);
							}
							
						} catch (Exception e) {
							e.printStackTrace();
						}
					})
				);
				
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Every collaborator is held through a weak reference, so any of them may be cleared while the
	 * task runs; each use calls get() again.
	 */
	private static class LoadNews extends AsyncTask<Void, NewsVM, Integer> {
		
		private WeakReference<NewsRecyclerAdapter> weakAdapter;
		private WeakReference<UiNewsActivityVM> weakUiVm;
		private WeakReference<Mongo> weakMongo;
		private WeakReference<String> weakIdstruttura;
		
		/**
		 * A capacity-one queue used as a completion signal: the request callback offers 1, and
		 * doInBackground blocks on take until that happens.
		 */
		private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<>(1);
		
		
		public LoadNews(NewsRecyclerAdapter adapter, UiNewsActivityVM uiVm, Mongo mongo, String idstruttura) {
			this.weakAdapter = new WeakReference<>(adapter);
			this.weakUiVm = new WeakReference<>(uiVm);
			this.weakMongo = new WeakReference<>(mongo);
			this.weakIdstruttura = new WeakReference<>(idstruttura);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			if (weakUiVm.get() != null) {
				weakUiVm.get().setLoading(true);
				weakUiVm.get().setError(false);
			}
			
			
		}
		
		@Override
		protected Integer doInBackground(Void... voids) {
			
			if (weakMongo.get() == null) {
				// onPostExecute ignores the result value and only clears the loading flag, so -1
				// and 1 end the same way.
				return -1;
			}
			
			
			JSONObject loginData = weakMongo.get().getApiLoginObject();
			
			try {
				// Pauses 200 ms before sending; an interrupt is only logged and the request still
				// goes out.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			
			try {
				AsyncRequest.post(
					"https://www.backend.example:10/api/Ex0035",
					loginData,
					new JSONObject()
						.put("IDStruttura", weakIdstruttura.get()),
					(response, body) -> {
						try {
							
							if (response.trim().equals(Api.CODE_SUCCESS)) {
								try {
									
									JSONArray notizieFromServer = ((JSONObject) body).getJSONObject("Ex0035").getJSONArray("notizie");
									for (int i = 0; i < notizieFromServer.length(); i++) {
										// Items are handed over one at a time, so onProgressUpdate
										// adds each one to the adapter on the UI thread.
										publishProgress(new NewsVM(new News(notizieFromServer.getJSONObject(i))));
									}
									
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							} else {
								weakUiVm.get().setError(true);
							}
							
							// Offered on the success, error-code and exception paths alike, so
							// take below returns after the callback.
							queue.offer(1);
							
							
						} catch (Exception e) {
							e.printStackTrace();
							queue.offer(1);
						}
						
					}
				);
				
			} catch (JSONException e) {
				e.printStackTrace();
				if (weakUiVm.get() == null) {
					weakUiVm.get().setError(true);
				}
			}
			
			// wait for the request callback to finish
			try {
				// Returns 1 once the callback has finished, or -1 if the wait is interrupted.
				return queue.take();
			} catch (InterruptedException e) {
				e.printStackTrace();
				return -1;
			}
			
			
		}
		
		@Override
		protected void onProgressUpdate(NewsVM... notizieFromServer) {
			// Each publishProgress call passes exactly one NewsVM, so only index 0 is read.
			weakAdapter.get().addNews(notizieFromServer[0]);
		}
		
		@Override
		protected void onPostExecute(Integer integer) {
			super.onPostExecute(integer);
			if (weakUiVm.get() != null) {
				weakUiVm.get().setLoading(false);
			}
		}
	}
	
}
