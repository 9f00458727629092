/*
 * Registry of injection sites kept in registration order, with a lookup from sensor IDs to sites.
 */
package com.calrorio.injectable.ui.ble;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjectionSites {

  private List<InjectionSite> list = new ArrayList<>();

  private Map<Integer, InjectionSite> map = new HashMap<>(5);

  /**
   * Appends the site once but maps its primary and every alternate sensor ID to it; a repeated ID
   * overwrites the earlier mapping. Example: map(s, 3, 7) puts s at position 0 and makes lookups 3
   * and 7 return s.
   */
  public void map(InjectionSite site, int sensorId, int ... altSensorIds) {
    list.add(site);
    map.put(sensorId, site);
    for(int id: altSensorIds) {
      map.put(id, site);
    }
  }

  public InjectionSite getSite(int position) {
    return list.get(position);
  }

  public InjectionSite getSiteForSensor(int sensorId) {
    // Returns null for an ID that was never mapped.
    return map.get(sensorId);
  }

  public int indexOf(InjectionSite site) {
    return list.indexOf(site);
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<InjectionSite> getSites() {
    return list;
  }
}
