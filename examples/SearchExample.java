/*
 * Reads one float vector per non-blank line of standard input, wraps the rows in an anonymous
 * RandomAccessVectors and a RandomAccessVectorDataset, and scores every row by dot product against
 * the query parsed from the arguments. The NodeScorerFactory lambda fixes the query, and each
 * score reads its row back through the dataset. Ordinals are sorted by score, highest first, and
 * up to three are kept. They are paired with their scores in a SearchResult and printed rank by
 * rank. At least one row is needed, because dimension() reads the first row.
 */
import com.selnetec.vectors.vamana.NodeScorer;
import com.selnetec.vectors.vamana.NodeScorerFactory;
import com.selnetec.vectors.vamana.RandomAccessVectorDataset;
import com.selnetec.vectors.vamana.RandomAccessVectors;
import com.selnetec.vectors.vamana.SearchResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Reads a corpus from standard input, one vector a line, and prints its best 3 matches by dot
 * product with the query given as the arguments.
 */
public class SearchExample {

    public static void main(String[] args) throws Exception {
        List<float[]> rows = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming before the split matters: " 1 2".split("\\s+") gives an empty first token,
            // which parseFloat rejects.
            if (!line.isBlank()) {
                rows.add(parse(line.trim().split("\\s+")));
            }
        }

        RandomAccessVectors vectors = new RandomAccessVectors() {
            @Override
            public int size() {
                return rows.size();
            }

            @Override
            public int dimension() {
                // The dimension is taken from the first row only, and rows are not checked to have
                // equal lengths.
                return rows.get(0).length;
            }

            @Override
            public float[] getVector(int ordinal) {
                return rows.get(ordinal);
            }
        };
        RandomAccessVectorDataset dataset = new RandomAccessVectorDataset(vectors);
        System.out.println("size " + dataset.size() + ", dimension " + dataset.dimension());
        // Neither method is overridden above, so this prints the interface defaults.
        System.out.println("sharesReturnBuffer " + vectors.sharesReturnBuffer()
                + ", supportsSegments " + vectors.supportsSegments());

        // The loop runs over the query's length, so a query longer than a row throws, and a
        // shorter one ignores the row's trailing components.
        NodeScorerFactory factory = query -> ordinal -> {
            float[] vector = dataset.getVector(ordinal);
            float dot = 0;
            for (int i = 0; i < query.length; i++) {
                dot += query[i] * vector[i];
            }
            return dot;
        };
        // With no arguments the query is empty, so every score is 0.
        NodeScorer scorer = factory.scorer(parse(args));
        float[] scores = new float[dataset.size()];
        for (int ordinal = 0; ordinal < scores.length; ordinal++) {
            scores[ordinal] = scorer.score(ordinal);
        }
        // The stream sort is stable, so tied ordinals keep ascending order; limit(3) yields fewer
        // ids when there are fewer than three rows.
        int[] best = IntStream.range(0, scores.length).boxed()
                .sorted(Comparator.comparingDouble((Integer ordinal) -> scores[ordinal]).reversed())
                .limit(3).mapToInt(Integer::intValue).toArray();
        // Copies the scores in rank order, so bestScores[r] belongs to best[r].
        float[] bestScores = new float[best.length];
        for (int rank = 0; rank < best.length; rank++) {
            bestScores[rank] = scores[best[rank]];
        }

        SearchResult result = new SearchResult(best, bestScores);
        for (int rank = 0; rank < result.size(); rank++) {
            System.out.println("rank " + rank + ": node " + result.nodeId(rank) + ", score " + result.score(rank));
        }
    }

    /**
     * Throws NumberFormatException on any non-numeric token.
     */
    private static float[] parse(String[] numbers) {
        float[] vector = new float[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            vector[i] = Float.parseFloat(numbers[i]);
        }
        return vector;
    }
}
