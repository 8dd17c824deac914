/*
 * Holds editable form state for an identity document: its type, number, issuing body and issue
 * date, plus edit and loading flags. An instance is built either from separate values or from a
 * JSON object keyed by TextDocument's constants. It is turned back into JSON for display by
 * toString and for saving by getApiSaveJson. Static helpers bind a spinner to the document type
 * and animate views when edit mode is switched on or off.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.models.TextDocument;
import app.mhs.mahosy_v2.models.TextDocument.TipoDocumento;

import org.json.JSONObject;

public class TextDocumentVM extends BaseObservable {
    private TipoDocumento tipologia;
    private String numero, enteRilascio, dataRilascio;
    private boolean editMode, loading;

    public TextDocumentVM(TipoDocumento tipologia, String numero, String enteRilascio, String data) {
        this.tipologia = tipologia;
        this.numero = numero;
        this.enteRilascio = enteRilascio;
        this.dataRilascio = data;

        this.editMode = false;
        this.loading = false;
    }

    /**
     * A missing key gives a default: "-1" for the number and "" for the other fields. If a read
     * throws, the exception is only logged; fields assigned before the failure keep their values
     * and the rest stay at their Java defaults.
     */
    public TextDocumentVM(JSONObject jsonDoc) {
        try {
            this.numero = jsonDoc.has(TextDocument.NUMERO) ? jsonDoc.getString(TextDocument.NUMERO) : "-1";
            this.enteRilascio = jsonDoc.has(TextDocument.ENTE_RILASCIO) ? jsonDoc.getString(TextDocument.ENTE_RILASCIO) : "";
            this.dataRilascio = jsonDoc.has(TextDocument.DATA_RILASCIO) ? jsonDoc.getString(TextDocument.DATA_RILASCIO) : "";
            String docType = jsonDoc.has(TextDocument.TIPOLOGIA) ? jsonDoc.getString(TextDocument.TIPOLOGIA) : "";
            this.tipologia = this.convertToTipo(docType);

            this.editMode = false;
            this.loading = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Surrounding whitespace is trimmed before matching, and any text that matches none of the
     * three constants maps to SCONOSCIUTO.
     */
    private TipoDocumento convertToTipo(String s) {
        if(s.trim().equals(TextDocument.TIPO_CDI)) return TipoDocumento.CDI;
        else if(s.trim().equals(TextDocument.TIPO_PATENTE)) return TipoDocumento.PATENTE;
        else if (s.trim().equals(TextDocument.TIPO_PASSAPORTO)) return TipoDocumento.PASSAPORTO;
        else return TipoDocumento.SCONOSCIUTO;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.notifyChange();
    }

    @Bindable
    public TipoDocumento getTipologia() {
        return tipologia;
    }

    @Bindable
    public String getTipologiaAsString() {
        // Uses the enum's own toString, the same text written under the TIPOLOGIA key in the JSON
        // output.
        return this.tipologia.toString();
    }

    public void setTipologia(TipoDocumento tipologia) {
        this.tipologia = tipologia;
        this.notifyChange();
    }

    @Bindable
    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
        this.notifyChange();
    }

    @Bindable
    public String getEnteRilascio() {
        return enteRilascio;
    }

    public void setEnteRilascio(String enteRilascio) {
        this.enteRilascio = enteRilascio;
        this.notifyChange();
    }

    @Bindable
    public String getDataRilascio() {
        return dataRilascio;
    }

    public void setDataRilascio(String dataRilascio) {
        this.dataRilascio = dataRilascio;
        this.notifyChange();
    }

    @Bindable
    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.notifyChange();
    }

    /**
     * Pretty-prints the four fields with two-space indentation and returns "Errore" if building
     * the JSON fails.
     */
    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put(TextDocument.TIPOLOGIA, this.getTipologia().toString())
                    .put(TextDocument.NUMERO, this.getNumero())
                    .put(TextDocument.DATA_RILASCIO, this.getDataRilascio())
                    .put(TextDocument.ENTE_RILASCIO, this.getEnteRilascio()).toString(2);
        } catch (Exception e) {
            return "Errore";
        }
    }

    /**
     * Uses the same keys as toString but returns the object itself. A failure gives an empty
     * object, and a null field leaves its key out, as org.json's put does.
     */
    public JSONObject getApiSaveJson() {
        try {
            return new JSONObject()
                    .put(TextDocument.TIPOLOGIA, this.getTipologia().toString())
                    .put(TextDocument.NUMERO, this.getNumero())
                    .put(TextDocument.DATA_RILASCIO, this.getDataRilascio())
                    .put(TextDocument.ENTE_RILASCIO, this.getEnteRilascio());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public interface Events {
        void onSave();
        void onClose();
    }

    /**
     * Spinner positions 0, 1 and 2 map to CDI, PATENTE and PASSAPORTO, so the spinner's entries
     * must be in that order; any other position gives SCONOSCIUTO.
     */
    public static void handlerTipologiaDocumentoSpinner(View spinner, TextDocumentVM textDocVm) {
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) spinner;
        appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TipoDocumento t;
                switch(i) {
                    case 0: t = TipoDocumento.CDI; break;
                    case 1: t = TipoDocumento.PATENTE; break;
                    case 2: t = TipoDocumento.PASSAPORTO; break;
                    default: t = TipoDocumento.SCONOSCIUTO; break;
                }
                textDocVm.setTipologia(t);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //do nothing
            }
        });
        // Reverses the listener's mapping to set the starting position. A type that is neither a
        // passport nor a licence, including SCONOSCIUTO, selects position 0.
        appCompatSpinner.setSelection(textDocVm.getTipologia().isPassaporto() ? 2 : textDocVm.getTipologia().isPatente() ? 1 : 0);
    }

    /**
     * In edit mode the view shrinks to 85% and moves down 25 dp; otherwise it returns to full size
     * with no offset.
     */
    public static void scaleWhenInEditMode(View v, TextDocumentVM myvm) {
        float valScale = myvm.isEditMode() ? 0.85f : 1.0f;
        float valTraslY = myvm.isEditMode() ? 25.0f : 0.0f;
        v.animate()
                .scaleX(valScale)
                .scaleY(valScale)
                .translationY(convertDpToPixel(valTraslY, v.getContext()))
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Fades the view in for edit mode and out otherwise. The start delay is reset to 0 because a
     * reused animator could keep one from an earlier animation.
     */
    public static void alphaWhenInEditMode(View v, TextDocumentVM myvm) {
        float valAlpha = myvm.isEditMode() ? 1.0f : 0.0f;
        v.animate()
                .alpha(valAlpha)
                .setStartDelay(0)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Scales by densityDpi / 160; for example, 25 dp at 480 dpi gives 25 × 3 = 75 px. Zero returns
     * early without reading resources.
     */
    public static float convertDpToPixel(float dp, Context context){
        if(dp == 0.0f) return 0.0f;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

}
