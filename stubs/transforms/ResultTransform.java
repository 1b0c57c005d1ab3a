// Stand-in for the result-dropping function handed to streams.TransformedSource.
package transforms;

public class ResultTransform {
}
