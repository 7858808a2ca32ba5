// Stand-in for JEI's IIngredients: a recipe's inputs and outputs by ingredient type.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInput(Class<T> type, T input);

	<T> void setOutput(Class<T> type, T output);

	<T> List<List<T>> getInputs(Class<T> type);

	<T> List<List<T>> getOutputs(Class<T> type);
}
