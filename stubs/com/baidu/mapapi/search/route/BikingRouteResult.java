/* Stand-in for the Baidu route search (a server): an answer type the app never reads. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
