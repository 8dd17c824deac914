/*
 * Assigns a fixed integer id to each name the data-binding layer tracks, such as the bcode, ui and
 * events variables that BookingCodeActivity sets on its binding and the loading and step
 * properties its UiVm exposes through @Bindable getters. Observable models pass these ids to
 * notifyPropertyChanged to refresh only the views bound to one property, while id 0 stands for
 * every property at once. The 138 constants take each value from 0 to 137 exactly once.
 */
package app.mhs.mahosy_v2;

/**
 * Holds only static int constants and no state. What matters is that no two names share a number,
 * since a shared id would make one property's change refresh the other property's views.
 */
public class BR {
  /**
   * _all is 0 because data binding reserves 0 for a change to the whole object. The notifyChange
   * calls in UiVm in BookingCodeActivity signal this id, so every bound view of that model is
   * re-read.
   */
  public static final int _all = 0;

  public static final int conf = 3;

  public static final int indirizzo = 2;

  public static final int tipo = 1;

  public static final int tipologia = 4;

  public static final int tempMax = 5;

  public static final int hotelRegione = 6;

  public static final int password = 7;

  public static final int evento = 8;

  public static final int priceConcorded = 9;

  public static final int price = 10;

  public static final int weather = 11;

  public static final int servizio = 12;

  public static final int checkinLoading = 13;

  public static final int tel = 14;

  /**
   * id, like name and code further down, is an ordinary property name here and is unrelated to the
   * view ids in R.
   */
  public static final int id = 15;

  /**
   * events is the layout variable filled by binding.setEvents in BookingCodeActivity, where it
   * carries the onConfirm and onBack callbacks.
   */
  public static final int events = 16;

  public static final int infoMessage = 17;

  public static final int citta = 18;

  public static final int linkAvailable = 19;

  public static final int urlBack = 20;

  public static final int climaAdjustable = 21;

  public static final int fanspeed = 22;

  public static final int pvm = 23;

  public static final int strDataFine = 24;

  /**
   * active, attiva and attivo each get their own number: names are matched exactly, so
   * near-synonyms are separate properties.
   */
  public static final int active = 25;

  public static final int nome = 26;

  public static final int hotelProvincia = 27;

  public static final int meteoLoaded = 28;

  public static final int completed = 29;

  public static final int loading = 30;

  public static final int signup = 31;

  public static final int urlFront = 32;

  public static final int prenotazione = 33;

  public static final int fastLogin = 34;

  public static final int restriction = 35;

  public static final int immagine = 36;

  public static final int profilo = 37;

  public static final int hotelTipo = 38;

  public static final int nomestruttura = 39;

  /**
   * ui is the variable set by binding.setUi with the activity's UiVm instance.
   */
  public static final int tempMin = 40;

  public static final int wind = 41;

  public static final int checkedOut = 42;

  public static final int prenotazioneUnavailable = 43;

  public static final int numero = 44;

  public static final int cognome = 45;

  public static final int luogo = 46;

  public static final int icMeteo = 47;

  public static final int document = 48;

  public static final int icon = 49;

  public static final int tempDesiderata = 50;

  public static final int login = 51;

  public static final int idstruttura = 52;

  public static final int hotelWFSSID = 53;

  public static final int nomeCamera = 54;

  public static final int prezzoServizi = 55;

  public static final int enteRilascio = 56;

  /**
   * bcode is the variable set by binding.setBcode with the BookingCodeVM whose getCode value is
   * sent with the booking-code request.
   */
  public static final int temperature = 57;

  public static final int nazione = 58;

  public static final int loadingRedirectBooking = 59;

  public static final int fancoil = 60;

  public static final int email = 61;

  public static final int cf = 62;

  public static final int sottotitolo = 63;

  public static final int manager = 64;

  /**
   * step matches UiVm.getStep. Its value starts at 1 and becomes 2 once the server accepts the
   * code.
   */
  public static final int hotelWFkey = 65;

  public static final int permesso = 66;

  public static final int hotelIndirizzo = 67;

  public static final int nazionestruttura = 68;

  public static final int connected = 69;

  public static final int hintUnder = 70;

  public static final int numeroCamera = 71;

  public static final int idprenotazione = 72;

  /**
   * data is 74 and showInfo below is 73. Declaration order does not matter, only that the values
   * stay distinct.
   */
  public static final int data = 74;

  public static final int showInfo = 73;

  public static final int dataRilascio = 75;

  public static final int desiredTemperature = 76;

  public static final int luogoNascita = 77;

  public static final int attiva = 78;

  public static final int tipologiaAsString = 79;

  public static final int wifistateGranted = 80;

  public static final int empty = 81;

  public static final int testo = 82;

  public static final int mode = 83;

  public static final int prezzoConcordato = 84;

  public static final int ui = 85;

  public static final int sveglia = 86;

  public static final int locationGranted = 87;

  public static final int windDirection = 88;

  public static final int selected = 89;

  public static final int hotelNazione = 90;

  public static final int hotelcap = 91;

  public static final int tempReale = 92;

  public static final int orario = 93;

  public static final int meteo = 94;

  public static final int viewLoading = 95;

  public static final int meteoError = 96;

  public static final int strDataInizio = 97;

  public static final int hotelTelefono = 98;

  public static final int imgStruttura = 99;

  public static final int notizia = 100;

  public static final int editMode = 101;

  public static final int name = 102;

  public static final int attivo = 103;

  public static final int utente = 104;

  public static final int code = 105;

  public static final int titolo = 106;

  public static final int distance = 107;

  public static final int link = 108;

  public static final int description = 109;

  public static final int error = 110;

  public static final int confPassword = 111;

  public static final int title = 112;

  public static final int soggiorno = 113;

  public static final int cap = 114;

  public static final int numeroPiano = 115;

  public static final int imageUrl = 116;

  public static final int statoConferma = 117;

  public static final int gpsEnabled = 118;

  public static final int bcode = 119;

  public static final int attivita = 120;

  public static final int on = 121;

  public static final int hotelNome = 122;

  public static final int gpsLoading = 123;

  public static final int ospiti = 124;

  public static final int hotelEmail = 125;

  public static final int temp = 126;

  public static final int calendarAvailable = 127;

  public static final int checkedIn = 128;

  public static final int nearStructure = 129;

  public static final int hotelCitta = 130;

  public static final int message = 131;

  public static final int mapAvailable = 132;

  public static final int editing = 133;

  public static final int restricted = 134;

  public static final int step = 135;

  public static final int attivazione = 136;

  public static final int username = 137;
}
