// Stand-in for the serpro.ppgd framework: the exercise years.
package serpro.ppgd.negocio;

import java.time.Year;

public interface ConstantesGlobais {

	String EXERCICIO = Year.now().toString();

	String EXERCICIO_ANTERIOR = Year.now().minusYears(1).toString();
}
