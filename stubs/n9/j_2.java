// Stand-in for the phenotype flag config source: raw value by flag name, null when unset.
package n9;

public interface j_2 {
    String a(String name);
}
