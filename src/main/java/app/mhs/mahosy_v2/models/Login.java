/*
 * Stores a username/password pair and offers static helpers that write login, logout and
 * last-access state through Mongo. Login state is kept in the "login" collection document matched
 * by objLogin "1". isLoggedIn reads the loggato flag that the other two helpers write.
 */
package app.mhs.mahosy_v2.models;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.interfaces.Handler;
import app.mhs.mahosy_v2.util.DbUtil;

public class Login {

    //Campi utilizzati nel DB
    public static final String COLLECTION_NAME = "login";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String FAST_LOGIN = "fast_login";


    //Campi/parametri della classe
    private String username, password;

    public Login(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * Clears ultimoAccesso on users where it is true before setting it on the user whose email
     * matches the lowercased selection, so the clearing step cannot reset the newly set flag. The
     * login flag is written only when inserisciDatiLogin is true.
     */
    public static void updateDb_loginEffettuato(Mongo mongo, String aziendaSelezionata, Boolean inserisciDatiLogin) {
        if (inserisciDatiLogin){
            mongo.saveToDb(Login.COLLECTION_NAME, DbUtil.buildQuery("objLogin", "1"), DbUtil.buildUpdate(DbUtil.buildQuery("loggato", true)));
        }
        mongo.saveToDb("utente", DbUtil.buildQuery("ultimoAccesso", true), DbUtil.buildUpdate(DbUtil.buildQuery("ultimoAccesso", false)));
        mongo.saveToDb("utente", DbUtil.buildQuery("email", aziendaSelezionata.toLowerCase()), DbUtil.buildUpdate(DbUtil.buildQuery("ultimoAccesso", true)));

    }

    /**
     * Clears the login flag and deletes stored bookings, then calls handler with null on the
     * calling thread after both steps return.
     */
    public static void logout(Mongo mongo, Handler<Void> handler){
        mongo.saveToDb(Login.COLLECTION_NAME,DbUtil.buildQuery("objLogin","1"),DbUtil.buildUpdate(DbUtil.buildQuery("loggato",false)));
        Prenotazione.cancellaPrenotazioniDalDB(mongo);
        handler.handle(null);
    }

    /**
     * True when at least one document matches objLogin "1" with loggato true.
     */
    public static boolean isLoggedIn(Mongo mongo){
        return mongo.getFromDb(Login.COLLECTION_NAME,DbUtil.buildQuery("objLogin","1","loggato",true)).size() > 0;
    }
}
