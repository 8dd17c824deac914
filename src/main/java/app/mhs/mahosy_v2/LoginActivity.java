/*
 * Login screen that sends a user with a stored session straight on, reopens a booking from a saved
 * booking code, or logs in through the remote API. A successful login upserts the user into the
 * local database and marks it logged in. It then goes through checkIfOngoingBooking, which hides
 * the form and fetches this year's bookings on a worker thread. It stores or clears the ongoing
 * booking and opens HomeActivity, broadcasting the stored credentials first. Network callbacks may
 * arrive off the UI thread, so UI work goes through runOnUiThread.
 */
package app.mhs.mahosy_v2;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ActivityLoginBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.models.Prenotazione;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.util.Comandi;
import app.mhs.mahosy_v2.util.DbUtil;
import app.mhs.mahosy_v2.util.Memory;
import app.mhs.mahosy_v2.util.Util;
import app.mhs.mahosy_v2.viewmodels.LoginVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.util.Calendar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.bson.BsonString;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

	private ActivityLoginBinding amb;
	private Mongo m;
	private LocalBroadcastManager lbm;
	private LoginVM loginvm;
	private View containerForm, containerSocial;
	private TextView appVersion;
	private static final String TAG = LoginActivity.class.getSimpleName();
	/**
	 * Request code used to match the SignupActivity result in onActivityResult.
	 */
	public static final int REQUEST_TO_SIGNUP = 1;


	@Override
	protected void onCreate ( Bundle savedInstanceState ) {
		super.onCreate ( savedInstanceState );
		m = Mongo.getInstance ();
		lbm = LocalBroadcastManager.getInstance ( this );

		amb = DataBindingUtil.setContentView ( this, R.layout.activity_login );
		containerForm = findViewById ( R.id.formWrapper );
		containerSocial = findViewById ( R.id.socialContainer );
		appVersion = findViewById ( R.id.appVersion );

		if ( appVersion != null )
			appVersion.setText ( "Version " + Util.getAppVersion ( this ) );

		// The binding starts from an empty login whose username and password are both empty
		// strings.
		loginvm = new LoginVM ( new Login ( "", "" ) );
		amb.setLogin ( loginvm );
		// A stored session wins over a saved booking code; the code path runs only when no user is
		// logged in.
		if ( LoginVM.isLoggedIn ( m ) ) {
			skipThis ();
		} else {
			if ( Memory.HAS_ENTERED_WITH_CODE ( this ) )
				loadBookingWithCode ();
		}
		amb.setEvents ( new LoginVM.LoginEvents () {
			@Override
			public void onLoginPressed () {
				handleLoginPressed ( loginvm );
			}

			@Override
			public void onSignupPressed () {
				handleSignUpPressed ();
			}

			@Override
			public void onInsertCode () {
				Intent bInsertCode = new Intent ( LoginActivity.this, BookingCodeActivity.class );
				ActivityOptions opt = ActivityOptions.makeCustomAnimation ( LoginActivity.this, R.anim.slideupin, R.anim.slideupout );
				startActivity ( bInsertCode, opt.toBundle () );
			}
		} );

		ImageView view = findViewById ( R.id.logo );

		// When the keyboard opens, the logo fades out over 150 ms. The form is shifted so its top
		// sits 160 px below its parent's top; for example, a top of 600 gives translationY -440.
		// Closing the keyboard reverses both.
		KeyboardVisibilityEvent.registerEventListener ( this, ( isOpen ) -> {
			if ( isOpen ) {
				view.animate ().alpha ( 0f ).setStartDelay ( 0 ).setDuration ( 150 ).start ();
				containerForm.animate ()
						.translationY ( -1 * containerForm.getTop () + 160 )
						.setInterpolator ( new DecelerateInterpolator () )
						.start ();
			} else {
				view.animate ().alpha ( 1f ).setStartDelay ( 0 ).setDuration ( 150 ).start ();
				containerForm.animate ()
						.translationY ( 0 )
						.setStartDelay ( 0 )
						.setInterpolator ( new DecelerateInterpolator () )
						.start ();
			}
		} );
	}


	private void skipThis () {
		checkIfOngoingBooking ();
	}

	private void moveLogoToCenter () {
		DisplayMetrics displayMetrics = new DisplayMetrics ();
		getWindowManager ().getDefaultDisplay ().getMetrics ( displayMetrics );
		int height = displayMetrics.heightPixels;

		View logo = findViewById ( R.id.logo );
		if ( logo != null ) {
			logo.setVisibility ( View.VISIBLE );
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) logo.getLayoutParams ();
			// The top margin is screen height divided by 2.6 and truncated, so a 1920 px tall
			// screen gives 738.
			layoutParams.topMargin = ( (int) (height / 2.6) );
			logo.setLayoutParams ( layoutParams );
		}
	}

	private void handleLoginPressed ( LoginVM vm ) {
		Log.d ( TAG, "handleLoginPressed: trying to log in as " + vm.getUsername () );
		vm.setLoading ( true );

		AsyncRequest.post ( "https://www.booking-service.example:10/api/Ex0010", vm.getJsonObjectLogin (), null, ( response, err ) -> {
			// The second callback argument carries the parsed JSON body, so both it and the status
			// string must be present before the status is checked.
			if ( response != null && err != null ) {
				if ( response.trim ().equals ( Api.CODE_SUCCESS ) ) {
					try {
						JSONObject ex0010 = ( (JSONObject) err ).getJSONObject ( "Ex0010" );
						// Missing name or surname fields are stored as empty strings rather than
						// failing the save.
						String nome = ex0010.has ( "nome" ) ? ex0010.getString ( "nome" ) : "";
						String cognome = ex0010.has ( "cognome" ) ? ex0010.getString ( "cognome" ) : "";
						// Upserts the local user record keyed by the lowercased email, storing the
						// password, name, surname and lowercased email.
						m.saveToDb ( "utente",
								DbUtil.buildQuery ( "email", loginvm.getUsername ().toLowerCase () ),
								DbUtil.buildUpdate (
										DbUtil.getMap (
												DbUtil.buildEntry ( "password", new BsonString ( loginvm.getPassword () ) ),
												DbUtil.buildEntry ( "nome", new BsonString ( nome ) ),
												DbUtil.buildEntry ( "cognome", new BsonString ( cognome ) ),
												DbUtil.buildEntry ( "email", new BsonString ( loginvm.getUsername ().toLowerCase () ) )
										)
								)
						);
						// The user is marked logged in before the booking lookup, which reads the
						// logged email and API login object from the database.
						loginvm.updateDb_loginEffettuato ( m );
						checkIfOngoingBooking ();
					} catch ( Exception ex ) {
						ex.printStackTrace ();
					}
				} else {
					toast ( "Errore: " + Api.getErrorMessage ( this, response ) );
				}
				vm.setLoading ( false );
			} else {
				toast ( "ERRORE" );
				vm.setLoading ( false );
			}
		} );
	}


	private void toHomeActivity () {
		toHomeActivity ( null );
	}

	private void toHomeActivity ( PrenotazioneVM prenotazioneConFlag ) {
		try {
			// The login command is broadcast only when a logged user exists; a JSONException while
			// reading its fields skips the broadcast but still opens home.
			Intent notifyCommandIntent = Comandi.buildCommandIntent ();
			notifyCommandIntent.putExtra ( Comandi.F_AZIONE, Comandi.CMD_SEND_LOGIN );
			if ( m.getUtenteLoggato () != null ) {
				notifyCommandIntent.putExtra ( "email", m.getUtenteLoggato ().getString ( "email" ) );
				notifyCommandIntent.putExtra ( "password", m.getUtenteLoggato ().getString ( "password" ) );
				lbm.sendBroadcast ( notifyCommandIntent );
			}
		} catch ( JSONException e ) {
			e.printStackTrace ();
		}

		Intent home = new Intent ( this, HomeActivity.class );
		// Home always gets the redirect flag; the booking JSON is added only when a booking is
		// passed.
		home.putExtra ( HomeActivity.ARG_REDIRECT_TO_VIAGGI, true );
		if ( prenotazioneConFlag != null )
			home.putExtra ( HomeActivity.ARG_REDIRECT_TO_SOGGIORNO, prenotazioneConFlag.getJsonString () );
		ActivityOptions opt = ActivityOptions.makeCustomAnimation ( this, R.anim.slideupin, R.anim.slideupout );
		startActivity ( home, opt.toBundle () );
	}

	private void handleSignUpPressed () {
		Intent bSignUp = new Intent ( this, SignupActivity.class );
		// Prefills the signup form with whatever was typed as username.
		bSignUp.putExtra ( "writtenEmail", loginvm.getUsername () );
		ActivityOptions opt = ActivityOptions.makeCustomAnimation ( this, R.anim.slidedownin, R.anim.slidedownout );
		startActivityForResult ( bSignUp, REQUEST_TO_SIGNUP, opt.toBundle () );
	}

	private void checkIfOngoingBooking () {
		// Runs on the UI thread because it is also reached from the login network callback.
		runOnUiThread ( () -> {
			containerSocial.setVisibility ( View.GONE );
			containerForm.setVisibility ( View.GONE );
			moveLogoToCenter ();
			loginvm.setLoadingRedirectBooking ( true );
			// The handler runs on the network callback thread. A found booking is persisted as the
			// last ongoing one; otherwise any stored ongoing booking is cleared before home opens.
			loadBookings ( ( prenotazione ) -> {
				if ( prenotazione != null )
					Prenotazione.saveLastOngoingBooking ( m, prenotazione );
				else
					Prenotazione.clearPrenotazioneInCorsoFromDb ( m );
				toHomeActivity ( prenotazione );
			} );
		} );
	}

	// Back navigation is disabled on the login screen
	@Override
	public void onBackPressed () {
	}

	@Override
	protected void onResume () {
		super.onResume ();
		// Resets the logo and form from any keyboard-open animation when the screen is shown
		// again.
		View buttons = findViewById ( R.id.formWrapper );
		ImageView view = findViewById ( R.id.logo );
		view.animate ().alpha ( 1f ).setStartDelay ( 0 ).setDuration ( 150 ).start ();
		buttons.animate ()
				.translationY ( 0 )
				.setStartDelay ( 0 )
				.setInterpolator ( new DecelerateInterpolator () )
				.start ();
	}

	/**
	 * Posts to the UI thread so it can be called from network callbacks.
	 */
	private void toast ( String text ) {
		runOnUiThread ( () -> Toast.makeText ( this, text, Toast.LENGTH_LONG ).show () );
	}

	@Override
	protected void onActivityResult ( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult ( requestCode, resultCode, data );
		switch ( requestCode ) {
			case REQUEST_TO_SIGNUP:
				// Signup returning RESULT_CANCELED with username and password extras triggers an
				// automatic login. A null intent, missing extras or a non-String value raises a
				// RuntimeException that is ignored.
				if ( resultCode == RESULT_CANCELED ) {
					try {
						loginvm.setUsername ( (String) data.getExtras ().get ( "username" ) );
						loginvm.setPassword ( (String) data.getExtras ().get ( "password" ) );
						handleLoginPressed ( loginvm );
					} catch ( RuntimeException ex ) {
					}
				}
				break;
		}
	}

	private void loadBookings ( HandleOngoingBooking handler ) {
		// The request is started from a new thread, and the handler runs from the response
		// callback.
		new Thread ( () -> {
			m = Mongo.getInstance ();
			AsyncRequest.post ( "https://www.booking-service.example:10/api/Ex0019",
					m.getApiLoginObject (),
					AsyncRequest.buildDati ( "email", m.getLoggedEmail (), "anno", String.valueOf ( Calendar.getInstance ().get ( Calendar.YEAR ) ) ),
					( response, err ) -> {
						try {
							// A null response raises an exception here, which the catch turns into
							// handle(null).
							if ( response.trim ().equals ( Api.CODE_SUCCESS ) ) {
								JSONArray pArray = ( (JSONObject) err ).getJSONArray ( "Ex0019" );
								PrenotazioneVM prenotazioneInCorso = null;
								for ( int i = 0; i < pArray.length (); i++ ) {
									JSONObject jsonObject = (JSONObject) pArray.get ( i );
									PrenotazioneVM prenotazioneVM = new PrenotazioneVM ( jsonObject );
									// When several bookings are ongoing, the last one in array
									// order is kept.
									if ( prenotazioneVM.isBookingOngoing () ) {
										prenotazioneInCorso = prenotazioneVM;
										Log.d ( TAG, "Prenotazione redirect: " + prenotazioneVM.getIdprenotazione () );
									}
								}
								handler.handle ( prenotazioneInCorso );
							} else {
								// Any non-success status reports no ongoing booking, so the caller
								// clears the stored one.
								handler.handle ( null );
							}
						} catch ( Exception e ) {
							e.printStackTrace ();
							handler.handle ( null );
						}
					} );
		} ).start ();
	}

	private void loadBookingWithCode () {
		loginvm.setLoading ( true );
		// Uses the last saved booking code as a query parameter.
		AsyncRequest.get ( "https://www.booking-service.example:10/api/Ex0056?code=" + Memory.GET_LAST_BOOKING_CODE ( this ).getCode (),
				( status, object ) -> {
					runOnUiThread ( () -> {
						loginvm.setLoading ( false );
						// On success the returned booking opens home directly. An invalid code
						// shows an error dialog and deletes the saved code so it is not retried on
						// the next launch. Other statuses only stop loading.
						if ( Api.CODE_SUCCESS.equals ( status ) ) {
							toHomeActivity ( new PrenotazioneVM ( (JSONObject) object ) );
						} else if ( Api.CODE_BOOKING_CODE_INVALID.equals ( status ) ) {
							SimpleAlertDialog alertDialog = new SimpleAlertDialog ( this, "ERRORE" );
							alertDialog.setText ( getString ( R.string.codice_invalido ) );
							alertDialog.show ();
							Memory.SAVE_LAST_BOOKING_CODE ( this, null );
						}
					} );
				} );
	}

	/**
	 * Callback receiving the ongoing booking found by loadBookings, or null when none was found or
	 * the request failed.
	 */
	private interface HandleOngoingBooking {
		void handle ( PrenotazioneVM prenotazioneInCorso );
	}
}
