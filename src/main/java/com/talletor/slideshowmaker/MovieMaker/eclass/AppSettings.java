/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.talletor.slideshowmaker.MovieMaker.eclass;

public class AppSettings {
}
