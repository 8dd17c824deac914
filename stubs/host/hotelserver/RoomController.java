/*
 * Stands in for the hotel's server behind its WebSocket (port 1212): a plain room controller. It keeps each
 * booked room's state (the module's keys: 1x0001 do-not-disturb, 1x0008 wake-up, 1x0009 assistance flags,
 * 1x0010 inputs, 1x0011 outputs; the climate units; the gates opened) and answers the app's frames
 * {"tipo","body"} by changing that state and sending it back in the forms websocket/WebsocketOspite parses:
 * WRAPPER_STATO_CAMERA_AGGIORNATO (whole state), DATI ("val,<key>,<value>") and CLIMA (one unit).
 */
package hotelserver;

import static hotelserver.HotelServer.obj;
import static hotelserver.HotelServer.parse;
import static hotelserver.HotelServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class RoomController {

    private static final String NO_ASSISTANCE = "['0','0','0','0','0','0','0','0','0','0']";
    private final HotelServer server;
    private final Map<String, JsonObject> rooms = new HashMap<>();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final List<String> received = new ArrayList<>();

    RoomController(HotelServer server) {
        this.server = server;
    }

    Connection newConnection() {
        return new Connection();
    }

    /** One app's socket: the user it logged in as and the bookings it linked. */
    final class Connection extends WebSocketListener {
        private WebSocket socket;
        private String email;
        private final Set<String> linked = new HashSet<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (server) {
                received.add(text);
                handle(this, text);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // answers with the code it was given, as a WebSocket endpoint does
            webSocket.close(code, null);
            connections.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }

        void send(String tipo, String body) {
            socket.send(obj("tipo", tipo, "body", body).toString());
        }
    }

    void reset() {
        rooms.clear();
        received.clear();
        // sockets left open by an earlier run keep no user and no booking
        for (Connection c : connections) {
            c.email = null;
            c.linked.clear();
        }
    }

    List<String> received() {
        return new ArrayList<>(received);
    }

    String lastReceived(String tipo) {
        for (int i = received.size() - 1; i >= 0; i--) {
            JsonObject frame = parse(received.get(i));
            if (tipo.equals(str(frame, "tipo"))) return str(frame, "body");
        }
        return null;
    }

    String state(String id) {
        JsonObject booking = server.bookings.get(id);
        if (booking == null) return null;
        JsonObject state = room(id).deepCopy();
        state.addProperty("BookingStatus", str(booking, "BookingStatus"));
        state.addProperty("BookingCheckStatus", str(booking, "BookingCheckStatus"));
        return state.toString();
    }

    void bookingAdded(String email, String bookingJson) {
        for (Connection c : connections) if (email.equals(c.email)) c.send("WRAPPER_PRENOTAZIONE_AGGIUNTA", bookingJson);
    }

    void bookingCancelled(String id, JsonArray guests) {
        String body = obj("IDPrenotazione", id).toString();
        for (Connection c : connections) {
            if (c.linked.contains(id) || (c.email != null && guests.contains(new JsonPrimitive(c.email)))) {
                c.send("WRAPPER_PRENOTAZIONE_CANCELLATA", body);
            }
        }
    }

    void redirect(String localIp) {
        for (Connection c : connections) c.send("WRAPPER_REDIRECT_TO_LOCAL", obj("LocalIP", localIp).toString());
    }

    private JsonObject room(String id) {
        return rooms.computeIfAbsent(id, k -> {
            JsonObject keys = obj("Ex000X", "Ex0000", "1x0001", "0", "1x0008", "0|2000-01-01T00:00:00Z",
                    "1x0009", NO_ASSISTANCE, "1x0010", "00000000", "1x0011", "00000000");
            JsonArray units = new JsonArray();
            JsonArray declared = server.bookings.get(id).getAsJsonArray("TemperatureUnits");
            for (JsonElement u : declared == null ? new JsonArray() : declared) {
                String protocol = str(u, "protocol");
                if (protocol.equals("MAHOSY") || protocol.equals("MITSUBISHI")) {
                    units.add(obj("code", u.getAsJsonObject().get("code"), "protocollo", protocol, "state", 0, "temp", 21.0,
                            "realTemp", 23.5, "fancoil", 1, "mode", protocol.equals("MAHOSY") ? "2" : "heat"));
                }
            }
            return obj("keys", keys, "units", units, "gates", new JsonObject());
        });
    }

    private void handle(Connection c, String text) {
        JsonObject frame = parse(text);
        String tipo = str(frame, "tipo");
        JsonObject body = parse(str(frame, "body"));
        if (tipo.equals("LOGIN")) {
            c.email = str(body, "Username").toLowerCase();
            c.send("LOGIN", server.users.containsKey(c.email) ? "0" : "2");
            return;
        }
        String id = str(body, "IDPrenotazione");
        JsonObject booking = server.bookings.get(id);
        if (booking == null || HotelServer.cancelled(booking)) {
            c.send(tipo.equals("Cx2001") ? "Cx2001" : "ERRORE", "200");
            return;
        }
        JsonObject room = room(id), keys = room.getAsJsonObject("keys");
        switch (tipo) {
            case "Cx2001":
                // a stay that has ended is checked out here
                if (HotelServer.ended(booking)) booking.addProperty("BookingCheckStatus", "Checkout");
                if (str(booking, "BookingCheckStatus").equals("Checkout")) {
                    c.send("Cx2001", "202");
                    return;
                }
                c.linked.add(id);
                c.send("Cx2001", "0");
                c.send("WRAPPER_STATO_CAMERA_AGGIORNATO", roomKeys(room).toString());
                break;
            case "Cx2002":
                // near the hotel, or on its Wi-Fi
                boolean near = body.has("nearStructure") && body.get("nearStructure").getAsBoolean();
                if (HotelServer.ended(booking)) {
                    c.send("ERRORE", "202");
                } else if (!near && !str(body, "HotelWFSSID").equals(str(server.structures.get(str(booking, "IDStruttura")), "HotelSSID"))) {
                    c.send("ERRORE", "201");
                } else {
                    booking.addProperty("BookingCheckStatus", "Checkin");
                    tell(c, id, "WRAPPER_CHECKIN_EFFETTUATO", obj("IDPrenotazione", id).toString());
                }
                break;
            case "Cx2003": {
                int n = body.get("indice").getAsInt();
                if (body.has("toCamera") && body.get("toCamera").getAsBoolean()) {
                    // the room's outputs are numbered from 1
                    keys.addProperty("1x0011", toggle(str(keys, "1x0011"), n - 1));
                    data(c, id, keys, "1x0011");
                } else {
                    JsonObject gates = room.getAsJsonObject("gates");
                    gates.addProperty(String.valueOf(n), gates.has(String.valueOf(n)) ? gates.get(String.valueOf(n)).getAsInt() + 1 : 1);
                }
                break;
            }
            case "Cx2004":
                keys.addProperty("1x0009", assistances(str(keys, "1x0009"), Integer.parseInt(str(body, "indice"))));
                data(c, id, keys, "1x0009");
                break;
            case "Cx2005":
                keys.addProperty("1x0001", str(keys, "1x0001").equals("1") ? "0" : "1");
                data(c, id, keys, "1x0001");
                break;
            case "Cx2006":
                keys.addProperty("1x0008", str(body, "valoreSveglia"));
                data(c, id, keys, "1x0008");
                break;
            case "Cx2008": {
                String key = str(body, "chiave"), value = str(body, "valore");
                if (key.startsWith("3x")) {
                    JsonObject unit = unit(room, "MAHOSY", null);
                    if (unit == null) return;
                    if (!value.equals("?")) setClimate(unit, key.substring(key.length() - 2), value);
                    climate(c, id, unit);
                } else {
                    if (!value.equals("?")) keys.addProperty(key, value);
                    if (keys.has(key)) data(c, id, keys, key);
                }
                break;
            }
            case "Cx2009": {
                JsonObject unit = unit(room, str(body, "protocollo"), str(body, "codice"));
                if (unit == null) return;
                if (body.has("stato")) unit.addProperty("state", body.get("stato").getAsInt());
                if (body.has("temp")) unit.addProperty("temp", body.get("temp").getAsDouble());
                if (body.has("fancoil")) unit.addProperty("fancoil", body.get("fancoil").getAsInt());
                if (body.has("mode")) unit.addProperty("mode", str(body, "mode"));
                climate(c, id, unit);
                break;
            }
            case "Cx2010": {
                JsonObject unit = unit(room, "MITSUBISHI", str(body, "code"));
                if (unit != null) climate(c, id, unit);
                break;
            }
            default:
                c.send("ERRORE", "15");
        }
    }

    /** The unit of that protocol, with that code when one is given. */
    private static JsonObject unit(JsonObject room, String protocol, String code) {
        for (JsonElement u : room.getAsJsonArray("units")) {
            if (str(u, "protocollo").equals(protocol) && (code == null || code.isEmpty() || str(u, "code").equals(code))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** A MAHOSY thermostat key ("3x00" + register) set through FORWARD_KEY. */
    private static void setClimate(JsonObject unit, String register, String value) {
        switch (register) {
            case "00":
                unit.addProperty("state", Integer.parseInt(value));
                break;
            case "02":
                unit.addProperty("mode", value);
                break;
            case "03":
                unit.addProperty("fancoil", Integer.parseInt(value));
                break;
            case "06":
                double t = Double.parseDouble(value);
                unit.addProperty("temp", t > 100 ? t / 10 : t);
                break;
        }
    }

    private static JsonObject roomKeys(JsonObject room) {
        JsonObject keys = room.getAsJsonObject("keys").deepCopy();
        JsonElement first = room.getAsJsonArray("units").size() > 0 ? room.getAsJsonArray("units").get(0) : null;
        boolean on = first != null ? str(first, "state").equals("1") : str(keys, "1x0011").charAt(3) == '1';
        keys.addProperty("1x001C", (on ? 1 : 0) + "|" + (first != null ? (int) Double.parseDouble(str(first, "temp")) : 18)
                + "|" + (first != null ? (int) Double.parseDouble(str(first, "realTemp")) : 18) + "|" + (first != null ? str(first, "fancoil") : "1"));
        return keys;
    }

    private static String toggle(String bits, int index) {
        if (index < 0 || index >= bits.length()) return bits;
        char[] chars = bits.toCharArray();
        chars[index] = chars[index] == '1' ? '0' : '1';
        return new String(chars);
    }

    private static String assistances(String flags, int index) {
        String bits = flags.replaceAll("[^01]", "");
        bits = toggle(bits, index);
        StringBuilder out = new StringBuilder("[");
        for (char b : bits.toCharArray()) out.append(out.length() > 1 ? "," : "").append('\'').append(b).append('\'');
        return out.append(']').toString();
    }

    private void data(Connection c, String id, JsonObject keys, String key) {
        tell(c, id, "DATI", "val," + key + "," + str(keys, key));
    }

    private void climate(Connection c, String id, JsonObject unit) {
        toLinked(c, id, obj("tipo", "CLIMA", "from", id, "body", unit.toString()));
    }

    private void tell(Connection c, String id, String tipo, String body) {
        toLinked(c, id, obj("tipo", tipo, "body", body));
    }

    /** To the socket that asked and every other one linked to the booking. */
    private void toLinked(Connection c, String id, JsonObject frame) {
        for (Connection other : connections) if (other == c || other.linked.contains(id)) other.socket.send(frame.toString());
    }
}
