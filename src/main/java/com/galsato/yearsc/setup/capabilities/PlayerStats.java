/*
 * Plain mutable holder of a player's age, ageOnce and clientLoaded values behind IPlayerStats;
 * PlayerStatsProvider owns one per player and saves it. Until set or loaded, they are 0, 0 and
 * null.
 */
package com.galsato.yearsc.setup.capabilities;

public class PlayerStats implements IPlayerStats {
    private int age;
    private int ageOnce;
    private String clientLoaded;

    @Override
    public void setAge(int yearsAge) {
        this.age = yearsAge;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public void setAgeOnce(int ageOnce) {
        this.ageOnce = ageOnce;
    }

    @Override
    public int getAgeOnce() {
        return ageOnce;
    }

    @Override
    public void setClientLoaded(String clientLoaded) {
        this.clientLoaded = clientLoaded;
    }

    @Override
    public String getClientLoaded() {
        return clientLoaded;
    }
}
