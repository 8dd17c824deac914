/*
 * View model for the login screen. It starts from a Login record's username and password and
 * exposes them, plus three UI flags, as bindable properties. It can turn the current values into a
 * JSON object with Username and Password keys, or into a BSON update document built through
 * DbUtil. The static methods and updateDb_loginEffettuato forward to Login with the given Mongo
 * instance.
 */
package app.mhs.mahosy_v2.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.interfaces.Handler;
import app.mhs.mahosy_v2.interfaces.MongoSavable;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.util.DbUtil;

import org.bson.BsonBoolean;
import org.bson.BsonDocument;
import org.bson.BsonString;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * View-Model gestice il Login
 */
public class LoginVM extends BaseObservable implements MongoSavable {

    /**
     * Credentials are copied once from the Login, so later setter calls change only this view
     * model and not the Login object. fastLogin starts true and both loading flags start false.
     */
    public LoginVM(Login login) {
        this.login = login;
        this.username = login.getUsername();
        this.password = login.getPassword();
        this.loading = false;
        this.fastLogin = true;
        this.loadingRedirectBooking = false;
    }

    /**
     * If building the object throws JSONException, an empty JSONObject is returned instead of
     * null.
     */
    public JSONObject getJsonObjectLogin() {
        try {
            return new JSONObject()
                    .put("Username", this.getUsername())
                    .put("Password", this.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    private Login login;
    private String username, password;
    private boolean loading, fastLogin, loadingRedirectBooking;

    @Bindable
    public boolean isLoadingRedirectBooking() {
        return this.loadingRedirectBooking;
    }

    public void setLoadingRedirectBooking(boolean loadingRedirectBooking) {
        this.loadingRedirectBooking = loadingRedirectBooking;
        notifyChange();
    }

    @Bindable
    public boolean isFastLogin() {
        return this.fastLogin;
    }

    public void setFastLogin(boolean fastLogin) {
        this.fastLogin = fastLogin;
        notifyChange();
    }

    @Bindable
    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    @Bindable
    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyChange();
    }

    @Bindable
    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    @Override
    public BsonDocument getDbSettable() {
        // Writes ultimoAccesso as true together with the current username, password and fastLogin
        // flag, each read from the getters at call time.
        return DbUtil.buildUpdate(DbUtil.getMap(
                DbUtil.buildEntry("ultimoAccesso", new BsonBoolean(true)),
                DbUtil.buildEntry(Login.USERNAME, new BsonString(this.getUsername())),
                DbUtil.buildEntry(Login.PASSWORD, new BsonString(this.getPassword())),
                DbUtil.buildEntry(Login.FAST_LOGIN, new BsonBoolean(this.isFastLogin()))
        ));
    }

    public void updateDb_loginEffettuato(Mongo mongo) {
        // Passes only the username and the fastLogin flag; the password is not part of this
        // update.
        Login.updateDb_loginEffettuato(mongo, this.getUsername(), this.isFastLogin());
    }

    public static void logout(Mongo mongo, Handler<Void> onLoggedOut) {
        Login.logout(mongo, onLoggedOut);
    }

    public static boolean isLoggedIn(Mongo mongo) {
        return Login.isLoggedIn(mongo);
    }

    // events

    public interface LoginEvents {
        void onInsertCode();
        void onLoginPressed();
        void onSignupPressed();
    }

}
