/*
 * Declares a class with no fields or methods of its own.
 */
package ztzy.apk.bean;

public class GetCodeBean {
}
