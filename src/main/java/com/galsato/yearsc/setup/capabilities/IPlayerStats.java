/*
 * Capability contract for per-player data; ForgeSetup copies all three values when a player is
 * cloned.
 */
package com.galsato.yearsc.setup.capabilities;

public interface IPlayerStats {
    void setAge(int yearsAge);
    int getAge();

    void setAgeOnce(int ageOnce);
    int getAgeOnce();

    void setClientLoaded(String clientLoaded);
    String getClientLoaded();
}
