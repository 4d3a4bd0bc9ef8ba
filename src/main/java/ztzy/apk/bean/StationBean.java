/*
 * Holds one station record as nine String fields plus a boolean selection flag, each with a plain
 * getter and setter and no checks or derived values.
 */
package ztzy.apk.bean;

/**
 * 火车站点Bean
 *
 */
public class StationBean {

	private String ljmc;
	private String ljdm;
	private String czmc;
	private String czdbm;
	private String cztmis;
	private String zcsx;
	/**
	 * These three values are Strings rather than booleans, so callers compare their text contents;
	 * null means never set.
	 */
	private String ifhyyyz;
	private String ifzyx;
	private String ifhc;

	/**
	 * Defaults to false and is the only non-String field. Its isSelected and setSelected accessors
	 * form a boolean property named selected under the usual is/set naming convention.
	 */
	private boolean isSelected;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getLjmc() {
		return ljmc;
	}
	public void setLjmc(String ljmc) {
		this.ljmc = ljmc;
	}
	public String getLjdm() {
		return ljdm;
	}
	public void setLjdm(String ljdm) {
		this.ljdm = ljdm;
	}
	public String getCzmc() {
		return czmc;
	}
	public void setCzmc(String czmc) {
		this.czmc = czmc;
	}
	public String getCzdbm() {
		return czdbm;
	}
	public void setCzdbm(String czdbm) {
		this.czdbm = czdbm;
	}
	public String getCztmis() {
		return cztmis;
	}
	public void setCztmis(String cztmis) {
		this.cztmis = cztmis;
	}
	public String getZcsx() {
		return zcsx;
	}
	public void setZcsx(String zcsx) {
		this.zcsx = zcsx;
	}
	public String getIfhyyyz() {
		return ifhyyyz;
	}
	public void setIfhyyyz(String ifhyyyz) {
		this.ifhyyyz = ifhyyyz;
	}
	public String getIfzyx() {
		return ifzyx;
	}
	public void setIfzyx(String ifzyx) {
		this.ifzyx = ifzyx;
	}
	public String getIfhc() {
		return ifhc;
	}
	public void setIfhc(String ifhc) {
		this.ifhc = ifhc;
	}
}
