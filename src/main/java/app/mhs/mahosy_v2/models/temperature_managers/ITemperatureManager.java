package app.mhs.mahosy_v2.models.temperature_managers;

public interface ITemperatureManager {
    //clima-related
    public static final boolean UPDATE_UI_ONLY_ON_RETURN = true;
    public static final String CLIMA_UPDATED = "CLIMA_UPDATED";

    public enum TempMode{
        FAN, //ventilazione
        HEAT, //riscaldamento
        COLD, //raffreddamento
        AUTO //automatico
    }

    /**
     * wasReceived true means the value came from the device. It is stored without sending a
     * command back. The receivers pass UPDATE_UI_ONLY_ON_RETURN for this.
     */
    void setTemperature(double temperature, boolean wasReceived);
    void setDesiredTemperature(double setTemperature, boolean wasReceived);
    void setFanSpeed(int fanspeed, boolean wasReceived);
    void setOn(boolean on, boolean wasReceived);
    void setMode(String mode, boolean wasReceived);

    double getTemperature();
    double getDesiredTemperature();
    int getFanspeed();
    boolean isOn();
    TempMode getMode();

    /**
     * Unregisters the receiver of the unit's reports, once the manager is no longer used.
     */
    void release();

}
