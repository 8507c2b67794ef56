/*
 * Declares an empty public class in this package with no members.
 */
package velrirel;

public class javaupm_wfs {}
