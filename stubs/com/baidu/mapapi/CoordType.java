/* Stand-in for the Baidu map SDK (a map renderer): coordinate types (only the one the app sets). */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
