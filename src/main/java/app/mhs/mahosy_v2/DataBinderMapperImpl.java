/*
 * Turns Android layout resource ids and root-view tags into the matching data binding objects for
 * this app's layouts, and maps binding variable ids back to their names. A static table first
 * turns a resource id into a small local number, and `getDataBinder` then switches on that number.
 * Inside each case it compares the view's tag with the exact tag expected for that layout and
 * builds the matching binding class. `getLayoutId` runs the reverse path, from a tag to a resource
 * id, through a separate lazily loaded map, while `collectDependencies` hands back one more mapper
 * to consult alongside this one.
 */
package app.mhs.mahosy_v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mhs.mahosy_v2.databinding.ActivityAggiungiDocTestoBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityBookingCodeBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityConfiguraWifiBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityInfoSoggiornoBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityLoginBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityMeteoBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityNewsBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityNewsDetailsBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivityNewsEventsPlacesBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivitySetSvegliaBindingImpl;
import app.mhs.mahosy_v2.databinding.ActivitySignupBindingImpl;
import app.mhs.mahosy_v2.databinding.EditTextBottomHintBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentDatiPersonaliBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentDocumentiTestualiBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentDocumentsBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentLuoghiBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentPermessiBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentProfiloBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentSoggiornoBindingImpl;
import app.mhs.mahosy_v2.databinding.FragmentSoggiornoBindingLargeImpl;
import app.mhs.mahosy_v2.databinding.ListItemAttivazioneBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemClimaBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemDocumentoTestualeBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemMeteoBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemNotiziaBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemPermessoBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemServizioBindingImpl;
import app.mhs.mahosy_v2.databinding.ListItemViaggioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the data binding library calls with either a resource id plus an inflated view, or a tag
 * string; every table it reads is static, filled once when its class is initialised, and never
 * changed afterwards, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 27 with no gaps; none is 0 because `SparseIntArray.get`
   * returns 0 for a missing key, so 0 is how `getDataBinder` recognises a resource id this mapper
   * does not know.
   */
  private static final int LAYOUT_ACTIVITYAGGIUNGIDOCTESTO = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGCODE = 2;

  private static final int LAYOUT_ACTIVITYCONFIGURAWIFI = 3;

  private static final int LAYOUT_ACTIVITYINFOSOGGIORNO = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMETEO = 6;

  private static final int LAYOUT_ACTIVITYNEWS = 7;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 8;

  private static final int LAYOUT_ACTIVITYNEWSEVENTSPLACES = 9;

  private static final int LAYOUT_ACTIVITYSETSVEGLIA = 10;

  private static final int LAYOUT_ACTIVITYSIGNUP = 11;

  private static final int LAYOUT_EDITTEXTBOTTOMHINT = 12;

  private static final int LAYOUT_FRAGMENTDATIPERSONALI = 13;

  private static final int LAYOUT_FRAGMENTDOCUMENTITESTUALI = 14;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 15;

  private static final int LAYOUT_FRAGMENTLUOGHI = 16;

  private static final int LAYOUT_FRAGMENTPERMESSI = 17;

  private static final int LAYOUT_FRAGMENTPROFILO = 18;

  private static final int LAYOUT_FRAGMENTSOGGIORNO = 19;

  private static final int LAYOUT_LISTITEMATTIVAZIONE = 20;

  private static final int LAYOUT_LISTITEMCLIMA = 21;

  private static final int LAYOUT_LISTITEMDOCUMENTOTESTUALE = 22;

  private static final int LAYOUT_LISTITEMMETEO = 23;

  private static final int LAYOUT_LISTITEMNOTIZIA = 24;

  private static final int LAYOUT_LISTITEMPERMESSO = 25;

  private static final int LAYOUT_LISTITEMSERVIZIO = 26;

  private static final int LAYOUT_LISTITEMVIAGGIO = 27;

  /**
   * Capacity 27 matches the 27 local constants; `fragment_soggiorno` needs only one entry here
   * even though it has two tag variants, because both variants share one resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each `R.layout` id is put exactly once and maps to a distinct local constant; a new layout
    // needs a constant, an entry here, a switch case in `getDataBinder` and a tag entry in
    // `InnerLayoutIdLookup`, or it will be silently treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aggiungi_doc_testo, LAYOUT_ACTIVITYAGGIUNGIDOCTESTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_code, LAYOUT_ACTIVITYBOOKINGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configura_wifi, LAYOUT_ACTIVITYCONFIGURAWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_soggiorno, LAYOUT_ACTIVITYINFOSOGGIORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meteo, LAYOUT_ACTIVITYMETEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_events_places, LAYOUT_ACTIVITYNEWSEVENTSPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_sveglia, LAYOUT_ACTIVITYSETSVEGLIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_bottom_hint, LAYOUT_EDITTEXTBOTTOMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dati_personali, LAYOUT_FRAGMENTDATIPERSONALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documenti_testuali, LAYOUT_FRAGMENTDOCUMENTITESTUALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luoghi, LAYOUT_FRAGMENTLUOGHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permessi, LAYOUT_FRAGMENTPERMESSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profilo, LAYOUT_FRAGMENTPROFILO);
    // A single entry covers both the default and the large-screen variants; the tag check in
    // `getDataBinder` decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soggiorno, LAYOUT_FRAGMENTSOGGIORNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attivazione, LAYOUT_LISTITEMATTIVAZIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_clima, LAYOUT_LISTITEMCLIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_documento_testuale, LAYOUT_LISTITEMDOCUMENTOTESTUALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_meteo, LAYOUT_LISTITEMMETEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notizia, LAYOUT_LISTITEMNOTIZIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_permesso, LAYOUT_LISTITEMPERMESSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_servizio, LAYOUT_LISTITEMSERVIZIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_viaggio, LAYOUT_LISTITEMVIAGGIO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here, skip the whole block and end in the null return, so the
    // caller can see that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts; a missing
      // tag on such a view is treated as a hard error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Traced example: `layoutId` equal to `R.layout.activity_login` looks up to 5, the tag must
      // equal "layout/activity_login_0", and an `ActivityLoginBindingImpl` is returned; any other
      // tag throws `IllegalArgumentException` with the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGGIUNGIDOCTESTO: {
          if ("layout/activity_aggiungi_doc_testo_0".equals(tag)) {
            return new ActivityAggiungiDocTestoBindingImpl(component, view);
          }
          // Every case ends in a throw rather than a break, so a known layout never falls through
          // to the null return; the only way to reach it is an id missing from the lookup table.
          throw new IllegalArgumentException("The tag for activity_aggiungi_doc_testo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGCODE: {
          if ("layout/activity_booking_code_0".equals(tag)) {
            return new ActivityBookingCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURAWIFI: {
          if ("layout/activity_configura_wifi_0".equals(tag)) {
            return new ActivityConfiguraWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configura_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOSOGGIORNO: {
          if ("layout/activity_info_soggiorno_0".equals(tag)) {
            return new ActivityInfoSoggiornoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_soggiorno is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETEO: {
          if ("layout/activity_meteo_0".equals(tag)) {
            return new ActivityMeteoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meteo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if ("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSEVENTSPLACES: {
          if ("layout/activity_news_events_places_0".equals(tag)) {
            return new ActivityNewsEventsPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_events_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSVEGLIA: {
          if ("layout/activity_set_sveglia_0".equals(tag)) {
            return new ActivitySetSvegliaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_sveglia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        // This layout's binding is built the same way as the screens and list items, from a root
        // view carrying its own "_0" tag.
        case  LAYOUT_EDITTEXTBOTTOMHINT: {
          if ("layout/edit_text_bottom_hint_0".equals(tag)) {
            return new EditTextBottomHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_bottom_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATIPERSONALI: {
          if ("layout/fragment_dati_personali_0".equals(tag)) {
            return new FragmentDatiPersonaliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dati_personali is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTITESTUALI: {
          if ("layout/fragment_documenti_testuali_0".equals(tag)) {
            return new FragmentDocumentiTestualiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documenti_testuali is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUOGHI: {
          if ("layout/fragment_luoghi_0".equals(tag)) {
            return new FragmentLuoghiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luoghi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMESSI: {
          if ("layout/fragment_permessi_0".equals(tag)) {
            return new FragmentPermessiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permessi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILO: {
          if ("layout/fragment_profilo_0".equals(tag)) {
            return new FragmentProfiloBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profilo is invalid. Received: " + tag);
        }
        // The only layout with two accepted tags: the "layout-large" tag builds
        // `FragmentSoggiornoBindingLargeImpl` and the plain "layout" tag builds
        // `FragmentSoggiornoBindingImpl`. Because the two strings are compared exactly and differ,
        // the order of the checks does not change which class is chosen.
        case  LAYOUT_FRAGMENTSOGGIORNO: {
          if ("layout-large/fragment_soggiorno_0".equals(tag)) {
            return new FragmentSoggiornoBindingLargeImpl(component, view);
          }
          // Reached only when the tag is not the large variant; any tag other than these two still
          // throws below.
          if ("layout/fragment_soggiorno_0".equals(tag)) {
            return new FragmentSoggiornoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soggiorno is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTIVAZIONE: {
          if ("layout/list_item_attivazione_0".equals(tag)) {
            return new ListItemAttivazioneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attivazione is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLIMA: {
          if ("layout/list_item_clima_0".equals(tag)) {
            return new ListItemClimaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clima is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOCUMENTOTESTUALE: {
          if ("layout/list_item_documento_testuale_0".equals(tag)) {
            return new ListItemDocumentoTestualeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_documento_testuale is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMETEO: {
          if ("layout/list_item_meteo_0".equals(tag)) {
            return new ListItemMeteoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_meteo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIZIA: {
          if ("layout/list_item_notizia_0".equals(tag)) {
            return new ListItemNotiziaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notizia is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPERMESSO: {
          if ("layout/list_item_permesso_0".equals(tag)) {
            return new ListItemPermessoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_permesso is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVIZIO: {
          if ("layout/list_item_servizio_0".equals(tag)) {
            return new ListItemServizioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_servizio is invalid. Received: " + tag);
        }
        // Last of the 27 cases; together the cases cover every value from 1 to 27 placed in
        // `INTERNAL_LAYOUT_ID_LOOKUP`.
        case  LAYOUT_LISTITEMVIAGGIO: {
          if ("layout/list_item_viaggio_0".equals(tag)) {
            return new ListItemViaggioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_viaggio is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when `localizedLayoutId` is 0, that is, when the lookup did not contain
    // `layoutId`.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps `views[0]` below from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The same tag rule as the single-view overload: a known id whose first view has no tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so a null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The `Integer` is checked for null before unboxing; unboxing a missing entry directly would
    // throw `NullPointerException`.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, kept in its own nested class so the Java runtime fills it
   * only the first time `convertBrIdToString` reads `sKeys`, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 137 with no gaps, 138 names in all; the 139 passed in is only the
     * starting capacity, not a count of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(139);

    static {
      // Id 0 is the name paired with the value 0, so passing 0 returns "_all" like any other
      // listed id rather than being treated as a missing id.
      sKeys.put(0, "_all");
      sKeys.put(1, "tipo");
      sKeys.put(2, "indirizzo");
      sKeys.put(3, "conf");
      sKeys.put(4, "tipologia");
      sKeys.put(5, "tempMax");
      sKeys.put(6, "hotelRegione");
      sKeys.put(7, "password");
      sKeys.put(8, "evento");
      sKeys.put(9, "priceConcorded");
      sKeys.put(10, "price");
      sKeys.put(11, "weather");
      sKeys.put(12, "servizio");
      sKeys.put(13, "checkinLoading");
      sKeys.put(14, "tel");
      sKeys.put(15, "id");
      sKeys.put(16, "events");
      sKeys.put(17, "infoMessage");
      sKeys.put(18, "citta");
      sKeys.put(19, "linkAvailable");
      sKeys.put(20, "urlBack");
      sKeys.put(21, "climaAdjustable");
      sKeys.put(22, "fanspeed");
      sKeys.put(23, "pvm");
      sKeys.put(24, "strDataFine");
      sKeys.put(25, "active");
      sKeys.put(26, "nome");
      sKeys.put(27, "hotelProvincia");
      sKeys.put(28, "meteoLoaded");
      sKeys.put(29, "completed");
      sKeys.put(30, "loading");
      sKeys.put(31, "signup");
      sKeys.put(32, "urlFront");
      sKeys.put(33, "prenotazione");
      sKeys.put(34, "fastLogin");
      sKeys.put(35, "restriction");
      sKeys.put(36, "immagine");
      sKeys.put(37, "profilo");
      sKeys.put(38, "hotelTipo");
      sKeys.put(39, "nomestruttura");
      sKeys.put(40, "tempMin");
      sKeys.put(41, "wind");
      sKeys.put(42, "checkedOut");
      sKeys.put(43, "prenotazioneUnavailable");
      sKeys.put(44, "numero");
      sKeys.put(45, "cognome");
      sKeys.put(46, "luogo");
      sKeys.put(47, "icMeteo");
      sKeys.put(48, "document");
      sKeys.put(49, "icon");
      sKeys.put(50, "tempDesiderata");
      sKeys.put(51, "login");
      sKeys.put(52, "idstruttura");
      sKeys.put(53, "hotelWFSSID");
      sKeys.put(54, "nomeCamera");
      sKeys.put(55, "prezzoServizi");
      sKeys.put(56, "enteRilascio");
      sKeys.put(57, "temperature");
      sKeys.put(58, "nazione");
      sKeys.put(59, "loadingRedirectBooking");
      sKeys.put(60, "fancoil");
      sKeys.put(61, "email");
      sKeys.put(62, "cf");
      sKeys.put(63, "sottotitolo");
      sKeys.put(64, "manager");
      sKeys.put(65, "hotelWFkey");
      sKeys.put(66, "permesso");
      sKeys.put(67, "hotelIndirizzo");
      sKeys.put(68, "nazionestruttura");
      sKeys.put(69, "connected");
      sKeys.put(70, "hintUnder");
      sKeys.put(71, "numeroCamera");
      sKeys.put(72, "idprenotazione");
      sKeys.put(73, "showInfo");
      sKeys.put(74, "data");
      sKeys.put(75, "dataRilascio");
      sKeys.put(76, "desiredTemperature");
      sKeys.put(77, "luogoNascita");
      sKeys.put(78, "attiva");
      sKeys.put(79, "tipologiaAsString");
      sKeys.put(80, "wifistateGranted");
      sKeys.put(81, "empty");
      sKeys.put(82, "testo");
      sKeys.put(83, "mode");
      sKeys.put(84, "prezzoConcordato");
      sKeys.put(85, "ui");
      sKeys.put(86, "sveglia");
      sKeys.put(87, "locationGranted");
      sKeys.put(88, "windDirection");
      sKeys.put(89, "selected");
      sKeys.put(90, "hotelNazione");
      sKeys.put(91, "hotelcap");
      sKeys.put(92, "tempReale");
      sKeys.put(93, "orario");
      sKeys.put(94, "meteo");
      sKeys.put(95, "viewLoading");
      sKeys.put(96, "meteoError");
      sKeys.put(97, "strDataInizio");
      sKeys.put(98, "hotelTelefono");
      sKeys.put(99, "imgStruttura");
      sKeys.put(100, "notizia");
      sKeys.put(101, "editMode");
      sKeys.put(102, "name");
      sKeys.put(103, "attivo");
      sKeys.put(104, "utente");
      sKeys.put(105, "code");
      sKeys.put(106, "titolo");
      sKeys.put(107, "distance");
      sKeys.put(108, "link");
      sKeys.put(109, "description");
      sKeys.put(110, "error");
      sKeys.put(111, "confPassword");
      sKeys.put(112, "title");
      sKeys.put(113, "soggiorno");
      sKeys.put(114, "cap");
      sKeys.put(115, "numeroPiano");
      sKeys.put(116, "imageUrl");
      sKeys.put(117, "statoConferma");
      sKeys.put(118, "gpsEnabled");
      sKeys.put(119, "bcode");
      sKeys.put(120, "attivita");
      sKeys.put(121, "on");
      sKeys.put(122, "hotelNome");
      sKeys.put(123, "gpsLoading");
      sKeys.put(124, "ospiti");
      sKeys.put(125, "hotelEmail");
      sKeys.put(126, "temp");
      sKeys.put(127, "calendarAvailable");
      sKeys.put(128, "checkedIn");
      sKeys.put(129, "nearStructure");
      sKeys.put(130, "hotelCitta");
      sKeys.put(131, "message");
      sKeys.put(132, "mapAvailable");
      sKeys.put(133, "editing");
      sKeys.put(134, "restricted");
      sKeys.put(135, "step");
      sKeys.put(136, "attivazione");
      sKeys.put(137, "username");
    }
  }

  /**
   * Holder for the tag-to-resource map, loaded lazily on first use by `getLayoutId` in the same
   * way as `InnerBrLookup`; it has one more entry than the resource-id table because of the second
   * `fragment_soggiorno` tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 28 equals the number of tags put below; with the default load factor the
     * map may still grow once, but lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Tags follow the form "layout/<name>_0" and must match, character for character, the
      // strings compared in `getDataBinder`, or a layout can be resolved by tag here yet rejected
      // when its view is bound.
      sKeys.put("layout/activity_aggiungi_doc_testo_0", R.layout.activity_aggiungi_doc_testo);
      sKeys.put("layout/activity_booking_code_0", R.layout.activity_booking_code);
      sKeys.put("layout/activity_configura_wifi_0", R.layout.activity_configura_wifi);
      sKeys.put("layout/activity_info_soggiorno_0", R.layout.activity_info_soggiorno);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_meteo_0", R.layout.activity_meteo);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/activity_news_events_places_0", R.layout.activity_news_events_places);
      sKeys.put("layout/activity_set_sveglia_0", R.layout.activity_set_sveglia);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/edit_text_bottom_hint_0", R.layout.edit_text_bottom_hint);
      sKeys.put("layout/fragment_dati_personali_0", R.layout.fragment_dati_personali);
      sKeys.put("layout/fragment_documenti_testuali_0", R.layout.fragment_documenti_testuali);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_luoghi_0", R.layout.fragment_luoghi);
      sKeys.put("layout/fragment_permessi_0", R.layout.fragment_permessi);
      sKeys.put("layout/fragment_profilo_0", R.layout.fragment_profilo);
      // Two keys map to the same resource id, so `getLayoutId` cannot tell the large and default
      // variants apart; only `getDataBinder`, which sees the tag itself, makes that choice.
      sKeys.put("layout-large/fragment_soggiorno_0", R.layout.fragment_soggiorno);
      sKeys.put("layout/fragment_soggiorno_0", R.layout.fragment_soggiorno);
      sKeys.put("layout/list_item_attivazione_0", R.layout.list_item_attivazione);
      sKeys.put("layout/list_item_clima_0", R.layout.list_item_clima);
      sKeys.put("layout/list_item_documento_testuale_0", R.layout.list_item_documento_testuale);
      sKeys.put("layout/list_item_meteo_0", R.layout.list_item_meteo);
      sKeys.put("layout/list_item_notizia_0", R.layout.list_item_notizia);
      sKeys.put("layout/list_item_permesso_0", R.layout.list_item_permesso);
      sKeys.put("layout/list_item_servizio_0", R.layout.list_item_servizio);
      sKeys.put("layout/list_item_viaggio_0", R.layout.list_item_viaggio);
    }
  }
}
