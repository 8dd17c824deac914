package app.mhs.mahosy_v2.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.BR;

/***
 * View-Model del codice prenotazione (salvato in Memory come JSON)
 */
public class BookingCodeVM extends BaseObservable {

    private String code = "";

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }
}
