package app.mhs.mahosy_v2.request;

import android.util.Log;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe di requests.
 */
public class AsyncRequest {
    
    private static final String TAG = "AsyncRequest";
    private  static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");
    
    public interface Handler { void handle(String key, Object message); }
    
    /**
     * Costruzione di un JSONObject con le credenziali di login
     * @param Username : username dell'utente
     * @param Password : password dell'utente
     * @return JSONObject con credenziali date
     */
    public static JSONObject buildLogin(String Username, String Password) {
        try {
            return new JSONObject()
                .put("Username", Username)
                .put("Password", Password);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
    
    /**
     * Costruzione di un JSONObject grazie a dei dati
     * @param data : data da inserire all'interno dell'object
     *             da inserire in una key e uno in un'altro, a coppia
     * @return JSONObject composto da elementi di "data"
     */
    public static JSONObject buildDati(Object... data){
        JSONObject json = new JSONObject();
        
        for (int i = 0; i < data.length; i++) {
            try {
                // Items are read in key/value pairs. If the count is odd, data[++i] throws for the
                // last key, which is then dropped. A non-String key throws before i advances, so
                // its value is then read as the next key.
                json.put(((String) data[i]), data[++i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return json;
    }
    
    /**
     * Richiesta API in method GET
     * @param URL : indirizzo completo del server + api
     * @param handler : interfaccia per la gestione del reqult
     */
    public static void get(String URL, final Handler handler){
        // Callbacks from enqueue run on an OkHttp background thread. A handler has to switch to
        // the UI thread before it touches any views.
        new OkHttpClient().newCall(new Request.Builder().url(URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only this method reports a transport failure as "REQ_FAILED" with the exception
                // message. The others use "17".
                handler.handle("REQ_FAILED", e.getMessage());
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked. An error response that isn't JSON falls into the
                // bad-format branch.
                String body = response.body().string();
                JSONObject json;

                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    handler.handle("BODY_BAD_FORMAT", new JSONObject());
                    return;
                }
                
                try {
                    // DATA is tried as an object, then as an array, then as a string. If CODE is
                    // missing, "17" is reported.
                    handler.handle(json.getString("CODE"), json.getJSONObject("DATA"));
                } catch (JSONException e) {
                    try {
                        handler.handle(json.getString("CODE"), json.getJSONArray("DATA"));
                    } catch (JSONException ex) {
                        try {
                            handler.handle(json.getString("CODE"), json.getString("DATA"));
                        } catch (Exception exe) {
                            handler.handle(Api.CODE_ERROR, new JSONObject());
                        }
                    }
                }
                
            }
        });
    }
    
    /**
     * Invio di una richiesta in method "POST" al server
     * @param URL : indirizzo completo del server + api
     * @param header : Credenziali inviate nel campo "login"
     * @param body : Oggetto completo
     * @param handler : interfaccia per la gestione del reqult
     */
    public static void post(String URL, JSONObject header, JSONObject body, final Handler handler){
        
        if(body == null) body = new JSONObject();

        OkHttpClient client = new OkHttpClient();

        // The server receives two form fields, "login" and "dati". A null header is sent as "{}".
        FormBody form = new FormBody.Builder()
            .add("login", header == null ? "{}" : header.toString())
            .add("dati", body.toString())
            .build();
        
        client.newCall(new Request.Builder().url(URL).post(form).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.handle(Api.CODE_ERROR, new JSONObject());
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                JSONObject json;

                try {
                    json = new JSONObject(resp);
                } catch (JSONException e) {
                    handler.handle(Api.CODE_ERROR, new JSONObject());
                    return;
                }

                try {
                    // DATA is first read as a string and then parsed. This handles both a nested
                    // JSON value and one encoded as a string.
                    handler.handle(json.getString("CODE"), new JSONObject(json.getString("DATA")));
                } catch (JSONException e) {
                    try {
                        // Il campo DATA è un JSONArray
                        handler.handle(json.getString("CODE"), new JSONArray(json.getString("DATA")));
                    } catch (JSONException ex) {
                        try {
                            handler.handle(json.getString("CODE"), json.getString("DATA"));
                        } catch (Exception exe) {
                            handler.handle(Api.CODE_ERROR, new JSONObject());
                        }
                    }
                }
                
            }
        });
    }
    
    /**
     * Invio di una richiesta in method "POST" al server non contenende parametri HTTP
     * @param URL : indirizzo completo del server + api
     * @param body : Oggetto completo
     * @param handler : interfaccia per la gestione del reqult
     */
    public static void post(final String URL, final JSONObject body, final Handler handler){
        JSONObject newBody = body == null ? new JSONObject() : body;

        OkHttpClient client = new OkHttpClient.Builder().build();
        // This variant sends raw JSON and expects a reply with the keys "type" and "body" rather
        // than CODE and DATA.
        RequestBody reqBody = RequestBody.create(MEDIA_JSON, newBody.toString());

        client.newCall(new Request.Builder().url(URL).post(reqBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.handle(Api.CODE_ERROR, new JSONObject());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                JSONObject json;

                try {
                    json = new JSONObject(resp);
                } catch (JSONException e) {
                    handler.handle(Api.CODE_ERROR, new JSONObject());
                    return;
                }
                
                try {
                    handler.handle(json.getString("type"), new JSONObject(json.getString("body")));
                } catch (JSONException e) {
                    try {
                        handler.handle(json.getString("type"), new JSONArray(json.getString("body")));
                    } catch (JSONException ex) {
                        try {
                            handler.handle(json.getString("type"), json.getString("body"));
                        } catch (Exception exe) {
                            try {
                                handler.handle(json.getString("type"), json.getInt("body"));
                            } catch (Exception exec) {
                                handler.handle(Api.CODE_ERROR, new JSONObject());
                                exec.printStackTrace();
                            }
                        }
                    }
                }

            }
        });
    }
    
    /**
     * Richiesta raw => i parametri vengono inviati in post come campi != di login e dati
     * @param URL : indirizzo completo del server + api
     * @param params : Parametri inviati come campi del form
     * @param handler : interfaccia per la gestione del reqult
     */
    public static void rawPost(String URL, HashMap<String, String> params, final Handler handler){
    
        OkHttpClient client = new OkHttpClient();
    
        FormBody.Builder form = new FormBody.Builder();
    
        // A null params map throws here. HashMap gives no fixed order, so the form field order can
        // vary.
        for(Map.Entry<String, String> param : params.entrySet()){
            form.add(param.getKey(), param.getValue());
        }
    
        client.newCall(new Request.Builder().url(URL).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.handle(Api.CODE_ERROR, new JSONObject());
            }
        
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                JSONObject json;

                try {
                    json = new JSONObject(resp);
                } catch (JSONException e) {
                    handler.handle(Api.CODE_ERROR, new JSONObject());
                    return;
                }

                try {
                    handler.handle(json.getString("CODE"), new JSONObject(json.getString("DATA")));
                } catch (JSONException e) {
                    try {
                        handler.handle(json.getString("CODE"), new JSONArray(json.getString("DATA")));
                    } catch (JSONException ex) {
                        try {
                            handler.handle(json.getString("CODE"), json.getString("DATA"));
                        } catch (Exception exe) {
                            handler.handle(Api.CODE_ERROR, new JSONObject());
                        }
                    }
                }

            }
        });
    }

    /**
     * Invio di una richiesta in method "POST" al server nella quale vengono inviaute delle immagini
     * @param URL : indirizzo completo del server + api
     * @param header : Oggetto JSON (non inviato)
     * @param handler Interfaccia per la gestione del result
     * @param imageFile Immagini da inviare al server
     */
    public static void multiMimePartRequest(String URL, final JSONObject header, final Handler handler, final File... imageFile) {
        multiMimePartRequest(URL, header, handler, true, imageFile);
    }
    
    /**
     * Invio di una richiesta in method "POST" al server nella quale vengono inviaute delle immagini
     * @param URL : indirizzo completo del server + api
     * @param header : Oggetto JSON (non inviato)
     * @param handler Interfaccia per la gestione del result
     * @param deleteAfterRequest se vero, le immagini inviate vengono eliminate dallo storage interno
     * @param imageFile Immagini da inviare al server
     */
    public static void multiMimePartRequest(String URL, final JSONObject header, final Handler handler, final boolean deleteAfterRequest, final File... imageFile) {
        try {
            OkHttpClient client = new OkHttpClient();
            
            MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            
            for (File file : imageFile)
                if (file != null)
                    multiBuilder.addFormDataPart(Mongo.getInstance().getLoggedEmail(), file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            
            client.newCall(new Request.Builder().url(URL)
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Content-Type", "multipart/form-data;")
                .post(multiBuilder.build()).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: Multipart request failed. " + e.toString());
                        // The handler must accept a null key and a null message: every failure
                        // path in this method delivers them.
                        handler.handle(null, null);
                    }
                    
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String resp = response.body().string();
                        Log.d(TAG, "onResponse: " + resp);
                        // Files are deleted after any HTTP response, even an error one, and before
                        // it is parsed. They are kept only when the transport fails.
                        if (deleteAfterRequest) {
                            for (File file : imageFile) {
                                if (file != null) {
                                    if (file.exists() && file.canWrite())
                                        //noinspection ResultOfMethodCallIgnored
                                        file.delete();
                                }
                            }
                        }
                        try {
                            JSONObject json = new JSONObject(resp);
                            handler.handle(json.getString("CODE"), json.getString("DATA"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            handler.handle(null, null);
                        }
                    }
            });
        } catch (Exception e) {
            // Errors while building the request are reported synchronously on the caller's thread.
            // Other outcomes arrive on a background thread.
            handler.handle(null, null);
        }
    }
    
}
