/*
 * Holds twelve String fields named by single letters, each with a getter and a setter that read or
 * assign it directly; every field starts as null, and no method checks or formats a value.
 */
package ztzy.apk.bean;

/**
 * The dispatch QR code: Gson writes it, so the one-letter field names are the keys.
 */
public class QrBean {
    /**
     * Each value is a String, so numbers and ids go in as text, and the class keeps whatever is
     * set, null included.
     */
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private String g;
    private String h;
    private String i;
    private String k;
    private String l;
    private String m;

    public String getA() {
        return a;
    }

    /**
     * setA and the other setters replace the field outright; there is no builder, so a caller
     * fills the fields one by one before the object is used.
     */
    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }
}
