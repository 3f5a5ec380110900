/*
 * Returns ContractPlan.Serializer each time the provider is invoked, fitting it into any slot
 * typed as a serializer-returning function.
 */
package app.mission2

import kotlinx.serialization.KSerializer

class ContractPlanSerializerProvider : () -> KSerializer<ContractPlan> {
    override fun invoke(): KSerializer<ContractPlan> = ContractPlan.Serializer
}
