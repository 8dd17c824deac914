/*
 * Collects the signup fields through a bound SignupVM, checks them locally and posts them to the
 * backend. On success it finishes with an intent carrying the lowercased email and the password
 * for the login screen. The JSON payload is built before validation, and the first check that
 * fails picks the alert shown. Check results are string codes compared with equals or switch
 * cases.
 */
package app.mhs.mahosy_v2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ActivitySignupBinding;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.SignupVM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {

	/**
	 * The email and password codes reuse "0" and "-1", but each code is compared only with
	 * constants of its own check.
	 */
	private static final String EMAIL_OK = "0";
	private static final String EMAIL_NOT_VALID = "-1";

	private static final String PASSWORD_OK = "0";
	private static final int PASSWORD_MIN_LENGTH = 4;
	private static final String PASSWORD_NOT_EQUAL = "-2";
	private static final String PASSWORD_TOO_SHORT = "-1";

	private static final Pattern PATTERN_EMAIL_VALIDATION = Pattern.compile("^(.*)@(.*)\\.(.*)$", Pattern.MULTILINE);

	ActivitySignupBinding binding;
	SignupVM signupVm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
		signupVm = new SignupVM();
		binding.setSignup(signupVm);

		// Controllo se c'è un'email scritta nella schermata Login
		String writtenEmail = getIntent().getExtras().getString("writtenEmail");
		if(writtenEmail != null){
			// Only a non-empty email from the login screen is prefilled.
			if(writtenEmail.length() > 0){
				signupVm.setEmail(writtenEmail);
			}
		}

		binding.setEvents(new SignupVM.SignupEvents() {

			@Override
			public void goBack() {
				SignupActivity.this.finish();
			}

			@Override
			public void onSignupConfirmed() {


				// Nothing is built or checked while offline; only the alert is shown.
				if (!isOnline()){
					alert(getString(R.string.connessione_assente));
					return;
				}

				// Creazione JSONObject con dati richiesti da api Ex0022
				JSONObject data = new JSONObject();
				// A JSONException only shows its message, and execution continues to the checks
				// below.
				try {
					data
						.put("email", signupVm.getEmail().toLowerCase())
						.put("password", signupVm.getPassword())
						.put("nome", signupVm.getNome())
						.put("cognome", signupVm.getCognome());
				} catch (JSONException e) {
					alert(e.getMessage());
				}


				// The password is checked first, so a mismatch is reported before a short length,
				// and the email is checked only once the password passes.
				if (passwordCheck().equals(PASSWORD_OK)) {
					if (emailCheck().equals(EMAIL_OK)) {
						proceedSignUp(data);
					} else {
						alert(getString(R.string.inserisci_una_mail_valida));
					}
				} else {
					// passwordCheck runs again here only to choose the message for the failing
					// code.
					switch (passwordCheck()) {
						case PASSWORD_NOT_EQUAL:
							alert(getString(R.string.le_password_non_coincidono));
							break;
						case PASSWORD_TOO_SHORT:
							alert(getString(R.string.password_troppo_corta));
							break;
						default:
							alert(getString(R.string.errore));
					}
				}

			}

			private void proceedSignUp(JSONObject data){
				signupVm.setLoading(true);
				AsyncRequest.post(
						"https://www.backend.example:10/api/Ex0022",
						null,
						data,
						(response, body) -> {

							// A null response shows no alert, but the loading flag is still
							// cleared below.
							if(response != null){
								if(response.trim().equals(Api.CODE_SUCCESS)){

									// Hands the credentials back through the result intent so the
									// login screen can fill them in.
									Intent backToLoginActivityWithData = new Intent(SignupActivity.this, LoginActivity.class);
									backToLoginActivityWithData.putExtra("username", signupVm.getEmail().toLowerCase());
									backToLoginActivityWithData.putExtra("password", signupVm.getPassword());
									setResult(RESULT_CANCELED, backToLoginActivityWithData);
									SignupActivity.this.finish();

								}else{
									// Api.getErrorMessage maps the response code to text, and
									// alert posts to the UI thread, so it can be called from any
									// thread.
									alert(Api.getErrorMessage(SignupActivity.this, response));
								}

							}

							signupVm.setLoading(false);

						}
				);
			}

		});

	}

	private String emailCheck() {

		String email = signupVm.getEmail();
		boolean isMailValid;

		Matcher matcher = PATTERN_EMAIL_VALIDATION.matcher(email);

		if (!email.isEmpty() && matcher.matches()) {
			isMailValid = true;
		} else {
			isMailValid = false;
		}

		if (isMailValid) {
			return EMAIL_OK;
		} else {
			return EMAIL_NOT_VALID;
		}
	}

	private String passwordCheck() {

		if (!signupVm.getPassword().equals(signupVm.getConfPassword())) return PASSWORD_NOT_EQUAL;

		// Length is measured after trimming: "  ab  " counts as 2 and is too short, while the
		// match with the confirmation above compares the untrimmed values.
		boolean isPasswordTooShort = signupVm.getPassword().trim().length() < PASSWORD_MIN_LENGTH;
		if (isPasswordTooShort) {
			return PASSWORD_TOO_SHORT;
		} else {
			return PASSWORD_OK;
		}

	}

	private void alert(String text) {
		try {
			runOnUiThread(() -> {
				SimpleAlertDialog dialog = new SimpleAlertDialog(this, "ERRORE");
				dialog.setTitle(getString(R.string.errore)).setText(text);
				dialog.show();

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// A network that is still connecting counts as online.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
}
