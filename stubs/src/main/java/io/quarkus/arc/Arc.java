// Stand-in for quarkus-arc's Arc: gives the one container of this program.
package io.quarkus.arc;

public final class Arc {

    private static final ArcContainer CONTAINER = new ArcContainer();

    private Arc() {
    }

    public static ArcContainer container() {
        return CONTAINER;
    }
}
