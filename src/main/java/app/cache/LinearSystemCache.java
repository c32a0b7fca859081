/*
 * Holds two RowPool instances and the variable table that SparseRow indexes by id.
 */
package app.cache;

public class LinearSystemCache {
    public final RowPool freeRows = new RowPool();
    public final RowPool freeEquations = new RowPool();
    public SolverVariable[] variables = new SolverVariable[32];
}
