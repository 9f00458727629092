/*
 * Keeps injection sites in insertion order, together with a lookup from sensor number to site, so
 * a site can be found by list index or by sensor. getSites returns the live list, not a copy.
 */
package com.calrorio.injectableshoulder.ui.ble;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjectionSites {
    private List<InjectionSite> list = new ArrayList<>();
    private Map<Integer, InjectionSite> map = new HashMap<>(5);

    /**
     * Each call appends the site, so mapping the same site twice lists it twice, and indexOf then
     * gives the first position. A sensor number that is mapped again points to the later site, and
     * an unmapped sensor yields null.
     */
    public void map(InjectionSite site, int sensor1, int... sensors) {
        this.list.add(site);
        map.put(sensor1, site);
        for (int sensor : sensors) {
            map.put(sensor, site);
        }
    }

    public InjectionSite getSite(int i) {
        return this.list.get(i);
    }

    public InjectionSite getSiteForSensor(int sensor) {
        return map.get(sensor);
    }

    public int indexOf(InjectionSite site) {
        return list.indexOf(site);
    }

    public List<InjectionSite> getSites() {
        return this.list;
    }
}
