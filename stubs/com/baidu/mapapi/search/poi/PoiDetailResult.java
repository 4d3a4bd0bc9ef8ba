/* Stand-in for the Baidu POI search (a server): an answer type the app never reads. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
